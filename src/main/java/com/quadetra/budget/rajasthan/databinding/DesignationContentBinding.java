/*
 * Binds the designation_content layout: a search form inside a NestedScrollView with two
 * MaterialBetterSpinner fields, a keyword text input, labels and a find button. inflate builds the
 * view tree and passes its root to bind. bind resolves all thirteen child ids in a fixed order and
 * creates the binding only when every one exists. Otherwise it throws a NullPointerException that
 * names the first absent id. Unlike the activity bindings, the root here is a scroll view and is
 * not exposed as a field, so callers reach it only through getRoot.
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

public final class DesignationContentBinding implements ViewBinding {
  /**
   * Root of the form. bind casts it to NestedScrollView only when building the result, after all
   * thirteen lookups, so a wrong root type surfaces as ClassCastException there.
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

  /**
   * Found under R.id.keywordLayout, while keywordLayout1 below is found under the separate id
   * R.id.keyword_layout; the two ids are distinct views of different types.
   */
  @NonNull
  public final LinearLayout keywordLayout;

  /**
   * TextInputLayout found under R.id.keyword_layout, distinct from the LinearLayout in
   * keywordLayout.
   */
  @NonNull
  public final TextInputLayout keywordLayout1;

  @NonNull
  public final TextView keywordText;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final TextView searchByText;

  /**
   * Typed as the third-party MaterialBetterSpinner, so the layout must declare that class under
   * R.id.spin_active or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final MaterialBetterSpinner spinActive;

  @NonNull
  public final MaterialBetterSpinner spinSearchBy;

  /**
   * Called only from bind, with every argument already checked non-null. Parameters are positional
   * and several share a type, so their order must stay aligned with the call in bind.
   */
  private DesignationContentBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout alphabetLayout, @NonNull TextView alphabetText,
      @NonNull CardView cardView2, @NonNull TextInputEditText editTextKeyword, @NonNull Button find,
      @NonNull LinearLayout keywordLayout, @NonNull TextInputLayout keywordLayout1,
      @NonNull TextView keywordText, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout scrolllay, @NonNull TextView searchByText,
      @NonNull MaterialBetterSpinner spinActive, @NonNull MaterialBetterSpinner spinSearchBy) {
    this.rootView = rootView;
    this.alphabetLayout = alphabetLayout;
    this.alphabetText = alphabetText;
    this.cardView2 = cardView2;
    this.editTextKeyword = editTextKeyword;
    this.find = find;
    this.keywordLayout = keywordLayout;
    this.keywordLayout1 = keywordLayout1;
    this.keywordText = keywordText;
    this.rootLayout = rootLayout;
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
  public static DesignationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached, and the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the scroll view itself; any attaching is
    // done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.designation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignationContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run from alphabetLayout to spinSearchBy. For example, if only find is absent, the
    // first four lookups succeed, id holds R.id.find at the break, and the keyword, spinner and
    // label views are not searched.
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

      id = R.id.keywordLayout;
      LinearLayout keywordLayout = ViewBindings.findChildViewById(rootView, id);
      if (keywordLayout == null) {
        break missingId;
      }

      // This id differs from R.id.keywordLayout two steps earlier. Both must exist, and a missing
      // one is reported under its own name.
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

      return new DesignationContentBinding((NestedScrollView) rootView, alphabetLayout, alphabetText,
          cardView2, editTextKeyword, find, keywordLayout, keywordLayout1, keywordText, rootLayout,
          scrolllay, searchByText, spinActive, spinSearchBy);
    }
    // The message names the resource of the first id whose lookup returned null; the exception
    // type is NullPointerException even though the failure is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
