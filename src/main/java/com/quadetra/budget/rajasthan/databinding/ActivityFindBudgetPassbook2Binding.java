/*
 * Binds the views of the activity_find_budget_passbook2 layout, whose root must be a
 * NestedScrollView. inflate builds the tree and passes it to bind, which looks up eight required
 * ids in order. bind throws a NullPointerException naming the first id it cannot find, or else
 * builds an instance that only stores the found views. The fields and getRoot all refer to the
 * same tree.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class ActivityFindBudgetPassbook2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final Button find;

  /**
   * A TextView that bind only locates. No click handling or text is set here.
   */
  @NonNull
  public final TextView forgotOfficeId;

  /**
   * Looked up by its own id, separately from edit1. Both must exist under the root, and edit1 is
   * not reached through this wrapper.
   */
  @NonNull
  public final TextInputLayout inputLayoutEdit1;

  /**
   * A FrameLayout under the scroll root, distinct from the object getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final LinearLayout scrolllay;

  /**
   * Parameters are matched by position, so the call in bind must list them in this order. The
   * types differ enough here that most swaps would not compile.
   */
  private ActivityFindBudgetPassbook2Binding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView2, @NonNull EditText edit1, @NonNull Button find,
      @NonNull TextView forgotOfficeId, @NonNull TextInputLayout inputLayoutEdit1,
      @NonNull FrameLayout rootLayout, @NonNull MaterialBetterSpinner sFinyear,
      @NonNull LinearLayout scrolllay) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.edit1 = edit1;
    this.find = find;
    this.forgotOfficeId = forgotOfficeId;
    this.inputLayoutEdit1 = inputLayoutEdit1;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.scrolllay = scrolllay;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindBudgetPassbook2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindBudgetPassbook2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added below. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_budget_passbook2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so a missing view leaves the root already inside parent when bind
    // throws.
    return bind(root);
  }

  /**
   * Searches each id under rootView in the order below, and the first null result ends the search
   * without building anything.
   */
  @NonNull
  public static ActivityFindBudgetPassbook2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before every lookup, so after a break it names the view that was not found.
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.edit1;
      EditText edit1 = ViewBindings.findChildViewById(rootView, id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.forgot_office_id;
      TextView forgotOfficeId = ViewBindings.findChildViewById(rootView, id);
      if (forgotOfficeId == null) {
        break missingId;
      }

      id = R.id.input_layout_edit1;
      TextInputLayout inputLayoutEdit1 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit1 == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.s_finyear;
      MaterialBetterSpinner sFinyear = ViewBindings.findChildViewById(rootView, id);
      if (sFinyear == null) {
        break missingId;
      }

      id = R.id.scrolllay;
      LinearLayout scrolllay = ViewBindings.findChildViewById(rootView, id);
      if (scrolllay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast throws ClassCastException if the
      // root is another type.
      return new ActivityFindBudgetPassbook2Binding((NestedScrollView) rootView, cardView2, edit1,
          find, forgotOfficeId, inputLayoutEdit1, rootLayout, sFinyear, scrolllay);
    }
    // Example: with scrolllay absent and the rest present, id is R.id.scrolllay and the message
    // ends with id/scrolllay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
