/*
 * Holds typed references to the feedback form's views: text inputs, a MaterialBetterSpinner, a
 * Button, a ProgressBar and the layouts that group them, all under a NestedScrollView root.
 * inflate builds the tree from feedback_activity_content and passes it to bind. bind looks up each
 * view by ID in a fixed order and constructs the holder only once every view is present. If any
 * lookup returns null, bind throws a NullPointerException naming the first missing ID in that
 * order, so no partly filled instance is ever created.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

public final class FeedbackActivityContentBinding implements ViewBinding {
  /**
   * The NestedScrollView returned by getRoot; it is the same object passed into bind, after the
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView doc;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editTextEmail;

  /**
   * Typed as RelativeLayout, so the view with ID editTextLn is a layout container here, not a text
   * field.
   */
  @NonNull
  public final RelativeLayout editTextLn;

  @NonNull
  public final Button find;

  @NonNull
  public final LinearLayout linSpinner;

  @NonNull
  public final LinearLayout linSubmit;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A FrameLayout found by ID below the root; it is a different object from rootView, which is the
   * NestedScrollView.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final MaterialBetterSpinner spinBelongsTo;

  /**
   * Private and called only from bind, so each argument has already been checked for null.
   */
  private FeedbackActivityContentBinding(@NonNull NestedScrollView rootView, @NonNull TextView doc,
      @NonNull EditText editText, @NonNull EditText editTextEmail,
      @NonNull RelativeLayout editTextLn, @NonNull Button find, @NonNull LinearLayout linSpinner,
      @NonNull LinearLayout linSubmit, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout scrolllay,
      @NonNull MaterialBetterSpinner spinBelongsTo) {
    this.rootView = rootView;
    this.doc = doc;
    this.editText = editText;
    this.editTextEmail = editTextEmail;
    this.editTextLn = editTextLn;
    this.find = find;
    this.linSpinner = linSpinner;
    this.linSubmit = linSubmit;
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.scrolllay = scrolllay;
    this.spinBelongsTo = spinBelongsTo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root can be added by addView afterwards; a true
   * attachToParent with a null parent fails at that call.
   */
  @NonNull
  public static FeedbackActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_activity_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityContentBinding bind(@NonNull View rootView) {
    // Records the ID being resolved; after a break it still holds the one that came back null.
    int id;
    // The lookups run from doc to spin_belongs_to. For example, if progressBar and root_layout are
    // both missing, the break happens at progressBar and the message names that ID only.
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

      id = R.id.editTextLn;
      RelativeLayout editTextLn = ViewBindings.findChildViewById(rootView, id);
      if (editTextLn == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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
      // The result is cast at this assignment, so the view at spin_belongs_to must be a
      // MaterialBetterSpinner or a subclass, or a ClassCastException is thrown.
      MaterialBetterSpinner spinBelongsTo = ViewBindings.findChildViewById(rootView, id);
      if (spinBelongsTo == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a NestedScrollView; any other type
      // throws ClassCastException.
      return new FeedbackActivityContentBinding((NestedScrollView) rootView, doc, editText,
          editTextEmail, editTextLn, find, linSpinner, linSubmit, progressBar, rootLayout,
          scrolllay, spinBelongsTo);
    }
    // getResourceName gives the full resource name of the ID that failed, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
