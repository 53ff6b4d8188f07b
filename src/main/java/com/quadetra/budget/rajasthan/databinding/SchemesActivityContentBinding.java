/*
 * Binds the schemes_activity_content layout, whose root is a NestedScrollView holding input views.
 * These are three MaterialBetterSpinner pickers, a keyword text field inside a TextInputLayout,
 * several labels, a find button and grouping layouts. The inflate overloads produce the view tree
 * and delegate to bind. bind fetches all fifteen required children by ID, stops with a
 * NullPointerException naming the first one absent, and otherwise hands them to the private
 * constructor. This layout has no included disclaimer and no field that aliases the root.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class SchemesActivityContentBinding implements ViewBinding {
  /**
   * Root of the layout. The cast in bind requires it to be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout alphabetLayout;

  @NonNull
  public final TextView alphabetText;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextInputEditText editTextKeyword;

  @NonNull
  public final Button find;

  @NonNull
  public final TextView fyText;

  /**
   * This LinearLayout has ID keywordLayout. It is a different view from keywordLayout1, which is
   * bound from the separate ID keyword_layout.
   */
  @NonNull
  public final LinearLayout keywordLayout;

  /**
   * This TextInputLayout comes from ID keyword_layout, not from ID keywordLayout, which belongs to
   * the LinearLayout above.
   */
  @NonNull
  public final TextInputLayout keywordLayout1;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * sFinyear, spinActive and spinSearchBy are all MaterialBetterSpinner from an outside library. A
   * view of another class under one of these IDs would fail with ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final MaterialBetterSpinner sFinyear;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final TextView searchByText;

  @NonNull
  public final MaterialBetterSpinner spinActive;

  @NonNull
  public final MaterialBetterSpinner spinSearchBy;

  private SchemesActivityContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout alphabetLayout, @NonNull TextView alphabetText,
      @NonNull CardView cardView2, @NonNull TextInputEditText editTextKeyword,
      @NonNull Button find, @NonNull TextView fyText, @NonNull LinearLayout keywordLayout,
      @NonNull TextInputLayout keywordLayout1, @NonNull TextView keywordText,
      @NonNull FrameLayout rootLayout, @NonNull MaterialBetterSpinner sFinyear,
      @NonNull LinearLayout scrolllay, @NonNull TextView searchByText,
      @NonNull MaterialBetterSpinner spinActive, @NonNull MaterialBetterSpinner spinSearchBy) {
    this.rootView = rootView;
    this.alphabetLayout = alphabetLayout;
    this.alphabetText = alphabetText;
    this.cardView2 = cardView2;
    this.editTextKeyword = editTextKeyword;
    this.find = find;
    this.fyText = fyText;
    this.keywordLayout = keywordLayout;
    this.keywordLayout1 = keywordLayout1;
    this.keywordText = keywordText;
    this.rootLayout = rootLayout;
    this.sFinyear = sFinyear;
    this.scrolllay = scrolllay;
    this.searchByText = searchByText;
    this.spinActive = spinActive;
    this.spinSearchBy = spinSearchBy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchemesActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemesActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only informs layout params. Attaching is decided by attachToParent, which needs
    // a non-null parent when true.
    View root = inflater.inflate(R.layout.schemes_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemesActivityContentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the fifteen lookups. A break therefore carries the ID of the
    // first missing view, in the order listed, to the exception below.
    missingId: {
      id = R.id.alphabetLayout;
      LinearLayout alphabetLayout = ViewBindings.findChildViewById(rootView, id);
      if (alphabetLayout == null) {
        break missingId;
      }

      id = R.id.alphabet_text;
      TextView alphabetText = ViewBindings.findChildViewById(rootView, id);
      if (alphabetText == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.editTextKeyword;
      TextInputEditText editTextKeyword = ViewBindings.findChildViewById(rootView, id);
      if (editTextKeyword == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.fy_text;
      TextView fyText = ViewBindings.findChildViewById(rootView, id);
      if (fyText == null) {
        break missingId;
      }

      id = R.id.keywordLayout;
      LinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      // This is a distinct resource from R.id.keywordLayout above. Swapping the two would bind a
      // LinearLayout where a TextInputLayout is expected and fail the cast.
      id = R.id.keyword_layout;
      TextInputLayout keywordLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout1 == null) {
        break missingId;
      }

      id = R.id.keyword_text;
      TextView keywordText = ViewBindings.findChildViewById(rootView, id);
      if (keywordText == null) {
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

      id = R.id.search_by_text;
      TextView searchByText = ViewBindings.findChildViewById(rootView, id);
      if (searchByText == null) {
        break missingId;
      }

      id = R.id.spin_active;
      MaterialBetterSpinner spinActive = ViewBindings.findChildViewById(rootView, id);
      if (spinActive == null) {
        break missingId;
      }

      id = R.id.spin_search_by;
      MaterialBetterSpinner spinSearchBy = ViewBindings.findChildViewById(rootView, id);
      if (spinSearchBy == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded. A missing child is therefore
      // reported before a wrong root type would be.
      return new SchemesActivityContentBinding((NestedScrollView) rootView, alphabetLayout,
          alphabetText, cardView2, editTextKeyword, find, fyText, keywordLayout, keywordLayout1,
          keywordText, rootLayout, sFinyear, scrolllay, searchByText, spinActive, spinSearchBy);
    }
    // If spin_active is absent, the lookups for s_finyear and earlier IDs have already passed,
    // spin_search_by is never tried, and the message names spin_active.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
