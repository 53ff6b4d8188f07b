/*
 * Gives typed, non-null access to the views of the activity_add_office_master2 layout, whose top
 * view is a NestedScrollView. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up every required child by its R.id value in a fixed order and passes the
 * results to the private constructor. The instance keeps only final references, so it reflects the
 * views as they were found at bind time. If any required ID is absent, bind throws a
 * NullPointerException naming the first missing resource instead of returning a partly filled
 * binding.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Instances come only from bind, so every public field below is set once and points into the same
 * view tree that getRoot returns.
 */
public final class ActivityAddOfficeMaster2Binding implements ViewBinding {
  /**
   * This is the view bind received, cast to NestedScrollView, and getRoot returns it. rootLayout
   * and scrolllay are separate descendants found by ID.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView2;

  @NonNull
  public final AutoCompleteTextView autoCompleteTextView3;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final EditText edit10;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final EditText edit7;

  @NonNull
  public final EditText edit8;

  @NonNull
  public final EditText edit9;

  @NonNull
  public final Button find;

  @NonNull
  public final TextInputLayout inputLayoutEdit10;

  @NonNull
  public final TextInputLayout inputLayoutEdit6;

  @NonNull
  public final TextInputLayout inputLayoutEdit7;

  @NonNull
  public final TextInputLayout inputLayoutEdit8;

  @NonNull
  public final TextInputLayout inputLayoutEdit9;

  /**
   * Found by the root_layout ID inside the scroll view, so it is a child view, not the object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout scrolllay;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Private so the only way in is bind, which has already rejected each null lookup. The
   * constructor itself does no checks and just stores the 33 references.
   */
  private ActivityAddOfficeMaster2Binding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView autoCompleteTextView,
      @NonNull AutoCompleteTextView autoCompleteTextView2,
      @NonNull AutoCompleteTextView autoCompleteTextView3, @NonNull ImageView calendar,
      @NonNull CardView cardView2, @NonNull EditText edit10, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull EditText edit7, @NonNull EditText edit8,
      @NonNull EditText edit9, @NonNull Button find, @NonNull TextInputLayout inputLayoutEdit10,
      @NonNull TextInputLayout inputLayoutEdit6, @NonNull TextInputLayout inputLayoutEdit7,
      @NonNull TextInputLayout inputLayoutEdit8, @NonNull TextInputLayout inputLayoutEdit9,
      @NonNull FrameLayout rootLayout, @NonNull LinearLayout scrolllay,
      @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.autoCompleteTextView2 = autoCompleteTextView2;
    this.autoCompleteTextView3 = autoCompleteTextView3;
    this.calendar = calendar;
    this.cardView2 = cardView2;
    this.edit10 = edit10;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.edit8 = edit8;
    this.edit9 = edit9;
    this.find = find;
    this.inputLayoutEdit10 = inputLayoutEdit10;
    this.inputLayoutEdit6 = inputLayoutEdit6;
    this.inputLayoutEdit7 = inputLayoutEdit7;
    this.inputLayoutEdit8 = inputLayoutEdit8;
    this.inputLayoutEdit9 = inputLayoutEdit9;
    this.rootLayout = rootLayout;
    this.scrolllay = scrolllay;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Returns the same view that was passed to bind; with inflate, that is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so root-level layout_ attributes in the XML get no
   * parent LayoutParams and the caller decides where the view goes.
   */
  @NonNull
  public static ActivityAddOfficeMaster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws before bind runs.
   */
  @NonNull
  public static ActivityAddOfficeMaster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the layout root itself, which
    // bind needs. The parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_add_office_master2, parent, false);
    // Attachment happens before bind, so if a required view is missing, the root is left in the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for the given ID and stops at the first miss; on success,
   * all 32 child references plus the cast root go to the constructor. Example: if both edit10 and
   * edit9 are absent, only edit10 is reported, because it is checked earlier in the sequence.
   */
  @NonNull
  public static ActivityAddOfficeMaster2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit: every failed check jumps past the return to the error
    // code at the end, so the success path needs no flag.
    missingId: {
      // From this first lookup on, each ID is stored in id before its search, so the error path
      // can report it.
      id = R.id.autoCompleteTextView;
      AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }
      id = R.id.autoCompleteTextView2;
      AutoCompleteTextView autoCompleteTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView2 == null) {
        break missingId;
      }
      id = R.id.autoCompleteTextView3;
      AutoCompleteTextView autoCompleteTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView3 == null) {
        break missingId;
      }
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      // The ID is card_view2 while the local and field are cardView2; a layout that renames the ID
      // fails here even if the view exists.
      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }
      id = R.id.edit10;
      EditText edit10 = ViewBindings.findChildViewById(rootView, id);
      if (edit10 == null) {
        break missingId;
      }
      id = R.id.edit2;
      EditText edit2 = ViewBindings.findChildViewById(rootView, id);
      if (edit2 == null) {
        break missingId;
      }
      id = R.id.edit3;
      EditText edit3 = ViewBindings.findChildViewById(rootView, id);
      if (edit3 == null) {
        break missingId;
      }
      id = R.id.edit4;
      EditText edit4 = ViewBindings.findChildViewById(rootView, id);
      if (edit4 == null) {
        break missingId;
      }
      id = R.id.edit5;
      EditText edit5 = ViewBindings.findChildViewById(rootView, id);
      if (edit5 == null) {
        break missingId;
      }
      id = R.id.edit6;
      EditText edit6 = ViewBindings.findChildViewById(rootView, id);
      if (edit6 == null) {
        break missingId;
      }
      id = R.id.edit7;
      EditText edit7 = ViewBindings.findChildViewById(rootView, id);
      if (edit7 == null) {
        break missingId;
      }
      id = R.id.edit8;
      EditText edit8 = ViewBindings.findChildViewById(rootView, id);
      if (edit8 == null) {
        break missingId;
      }
      id = R.id.edit9;
      EditText edit9 = ViewBindings.findChildViewById(rootView, id);
      if (edit9 == null) {
        break missingId;
      }
      id = R.id.find;
      Button find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }
      id = R.id.input_layout_edit10;
      TextInputLayout inputLayoutEdit10 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit10 == null) {
        break missingId;
      }
      id = R.id.input_layout_edit6;
      TextInputLayout inputLayoutEdit6 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit6 == null) {
        break missingId;
      }
      id = R.id.input_layout_edit7;
      TextInputLayout inputLayoutEdit7 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit7 == null) {
        break missingId;
      }
      id = R.id.input_layout_edit8;
      TextInputLayout inputLayoutEdit8 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit8 == null) {
        break missingId;
      }
      id = R.id.input_layout_edit9;
      TextInputLayout inputLayoutEdit9 = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEdit9 == null) {
        break missingId;
      }
      // A missing root_layout fails here like any other ID. This FrameLayout is never the view
      // that getRoot returns.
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
      id = R.id.text_view10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }
      id = R.id.text_view11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }
      id = R.id.text_view2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }
      id = R.id.text_view3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }
      id = R.id.text_view4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }
      id = R.id.text_view5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }
      id = R.id.text_view6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }
      id = R.id.text_view7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }
      id = R.id.text_view8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }
      id = R.id.text_view9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a NestedScrollView. Any other root type fails
      // here with a ClassCastException rather than the missing-ID message.
      return new ActivityAddOfficeMaster2Binding((NestedScrollView) rootView, autoCompleteTextView,
          autoCompleteTextView2, autoCompleteTextView3, calendar, cardView2, edit10, edit2, edit3,
          edit4, edit5, edit6, edit7, edit8, edit9, find, inputLayoutEdit10, inputLayoutEdit6,
          inputLayoutEdit7, inputLayoutEdit8, inputLayoutEdit9, rootLayout, scrolllay, textView10,
          textView11, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, through the
    // root's resources, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when a check broke out of the block, since the block returns on success.
    // Callers then see a NullPointerException, never a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
