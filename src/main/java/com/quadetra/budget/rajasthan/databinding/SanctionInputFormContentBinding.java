/*
 * Binds the sanction_input_form_content layout, whose root is a NestedScrollView, to one final
 * field per required widget. inflate creates the tree, attaching it by hand if asked, and passes
 * it to bind. bind finds each id in turn and throws a NullPointerException naming the first one
 * missing. There is no included layout here and no field that aliases the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class SanctionInputFormContentBinding implements ViewBinding {
  /**
   * Returned by getRoot; every widget field lies beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView doc;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final Button find;

  @NonNull
  public final LinearLayout linSpinner;

  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final MaterialBetterSpinner spinBelongsTo;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private SanctionInputFormContentBinding(@NonNull NestedScrollView rootView, @NonNull TextView doc,
      @NonNull EditText editText, @NonNull EditText editTextEmail, @NonNull Button find,
      @NonNull LinearLayout linSpinner, @NonNull LinearLayout linSubmit,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout scrolllay,
      @NonNull MaterialBetterSpinner spinBelongsTo) {
    this.rootView = rootView;
    this.doc = doc;
    this.editText = editText;
    this.editTextEmail = editTextEmail;
    this.find = find;
    this.linSpinner = linSpinner;
    this.linSubmit = linSubmit;
    this.rootLayout = rootLayout;
    this.scrolllay = scrolllay;
    this.spinBelongsTo = spinBelongsTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated form unattached; the caller places getRoot() into its container.
   */
  @NonNull
  public static SanctionInputFormContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SanctionInputFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the form's own root rather than parent;
    // passing parent only shapes its layout params.
    View root = inflater.inflate(R.layout.sanction_input_form_content, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for an absent id and with ClassCastException at the final cast
   * if the root is not a NestedScrollView.
   */
  @NonNull
  public static SanctionInputFormContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its search, so leaving the block by break carries the failing id;
    // for example, with doc and editText present but editTextEmail absent, the exception reports
    // editTextEmail.
    missingId: {
      id = R.id.doc;
      TextView doc = ViewBindings.findChildViewById(rootView, id);
      if (doc == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.lin_spinner;
      LinearLayout linSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linSpinner == null) {
        break missingId;
      }

      id = R.id.lin_submit;
      LinearLayout linSubmit = ViewBindings.findChildViewById(rootView, id);
      if (linSubmit == null) {
        break missingId;
      }

      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scrolllay;
      LinearLayout scrolllay = ViewBindings.findChildViewById(rootView, id);
      if (scrolllay == null) {
        break missingId;
      }

      id = R.id.spin_belongs_to;
      MaterialBetterSpinner spinBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (spinBelongsTo == null) {
        break missingId;
      }

      // Reached only if every lookup found its view; the root is cast here, after all the
      // searches.
      return new SanctionInputFormContentBinding((NestedScrollView) rootView, doc, editText,
          editTextEmail, find, linSpinner, linSubmit, rootLayout, scrolllay, spinBelongsTo);
    }
    // getResourceName gives the id's full name, package:id/entry, for the error text; only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
