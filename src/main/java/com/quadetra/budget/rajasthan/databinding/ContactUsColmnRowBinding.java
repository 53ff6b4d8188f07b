/*
 * Holds typed references to the widgets of the contact_us_colmn_row layout, a LinearLayout root
 * with four groups of labeled text views and two image views. Both inflate overloads inflate that
 * layout and pass the root to bind. bind looks up each required child by id in a fixed order, then
 * builds the instance through the private constructor. It throws NullPointerException with the
 * name of the first id that has no view. No field is ever null on a constructed instance.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * There is no included binding here, so every field holds a view found directly under the root.
 */
public final class ContactUsColmnRowBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot and is not among the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final LinearLayout fourthLin;

  @NonNull
  public final ImageView mail;

  @NonNull
  public final ImageView phone;

  @NonNull
  public final TextView sNo1;

  @NonNull
  public final TextView sNo2;

  @NonNull
  public final TextView sNo3;

  @NonNull
  public final TextView sNo4;

  @NonNull
  public final LinearLayout secondLin;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFirstValue;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFourthValue;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSecondValue;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirdValue;

  @NonNull
  public final LinearLayout thirdLin;

  /**
   * bind is the only caller, and it passes arguments only after all of them have been checked for
   * null.
   */
  private ContactUsColmnRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstLin, @NonNull LinearLayout fourthLin, @NonNull ImageView mail,
      @NonNull ImageView phone, @NonNull TextView sNo1, @NonNull TextView sNo2,
      @NonNull TextView sNo3, @NonNull TextView sNo4, @NonNull LinearLayout secondLin,
      @NonNull TextView textFirst, @NonNull TextView textFirstValue, @NonNull TextView textFourth,
      @NonNull TextView textFourthValue, @NonNull TextView textSecond,
      @NonNull TextView textSecondValue, @NonNull TextView textThird,
      @NonNull TextView textThirdValue, @NonNull LinearLayout thirdLin) {
    this.rootView = rootView;
    this.firstLin = firstLin;
    this.fourthLin = fourthLin;
    this.mail = mail;
    this.phone = phone;
    this.sNo1 = sNo1;
    this.sNo2 = sNo2;
    this.sNo3 = sNo3;
    this.sNo4 = sNo4;
    this.secondLin = secondLin;
    this.textFirst = textFirst;
    this.textFirstValue = textFirstValue;
    this.textFourth = textFourth;
    this.textFourthValue = textFourthValue;
    this.textSecond = textSecond;
    this.textSecondValue = textSecondValue;
    this.textThird = textThird;
    this.textThirdValue = textThirdValue;
    this.thirdLin = thirdLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactUsColmnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is never attached, and its layout params are not generated from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactUsColmnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated LinearLayout itself; with true, the
    // inflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.contact_us_colmn_row, parent, false);
    // Attaching dereferences parent, so this path needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactUsColmnRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The id variable is updated before each lookup, so after a break it names exactly the view
    // that was missing.
    missingId: {
      id = R.id.first_lin;
      LinearLayout firstLin = ViewBindings.findChildViewById(rootView, id);
      if (firstLin == null) {
        break missingId;
      }

      id = R.id.fourth_lin;
      LinearLayout fourthLin = ViewBindings.findChildViewById(rootView, id);
      if (fourthLin == null) {
        break missingId;
      }

      id = R.id.mail;
      // If the view under this id is not an ImageView, the generic return of findChildViewById
      // fails with ClassCastException at this assignment instead of taking the missing-id path.
      ImageView mail = ViewBindings.findChildViewById(rootView, id);
      if (mail == null) {
        break missingId;
      }

      id = R.id.phone;
      ImageView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The s_no1 through s_no4 lookups run one after another, so if several are missing, only the
      // first one in this order is reported.
      id = R.id.s_no1;
      TextView sNo1 = ViewBindings.findChildViewById(rootView, id);
      if (sNo1 == null) {
        break missingId;
      }

      id = R.id.s_no2;
      TextView sNo2 = ViewBindings.findChildViewById(rootView, id);
      if (sNo2 == null) {
        break missingId;
      }

      id = R.id.s_no3;
      TextView sNo3 = ViewBindings.findChildViewById(rootView, id);
      if (sNo3 == null) {
        break missingId;
      }

      id = R.id.s_no4;
      TextView sNo4 = ViewBindings.findChildViewById(rootView, id);
      if (sNo4 == null) {
        break missingId;
      }

      id = R.id.second_lin;
      LinearLayout secondLin = ViewBindings.findChildViewById(rootView, id);
      if (secondLin == null) {
        break missingId;
      }

      id = R.id.text_first;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text_first_value;
      TextView textFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (textFirstValue == null) {
        break missingId;
      }

      id = R.id.text_fourth;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.text_fourth_value;
      TextView textFourthValue = ViewBindings.findChildViewById(rootView, id);
      if (textFourthValue == null) {
        break missingId;
      }

      id = R.id.text_second;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text_second_value;
      TextView textSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (textSecondValue == null) {
        break missingId;
      }

      id = R.id.text_third;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text_third_value;
      TextView textThirdValue = ViewBindings.findChildViewById(rootView, id);
      if (textThirdValue == null) {
        break missingId;
      }

      id = R.id.third_lin;
      LinearLayout thirdLin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLin == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a root that is not a LinearLayout
      // fails with ClassCastException only when every lookup has already succeeded.
      return new ContactUsColmnRowBinding((LinearLayout) rootView, firstLin, fourthLin, mail, phone,
          sNo1, sNo2, sNo3, sNo4, secondLin, textFirst, textFirstValue, textFourth,
          textFourthValue, textSecond, textSecondValue, textThird, textThirdValue, thirdLin);
    }
    // For example, with mail absent but first_lin, fourth_lin and the rest present, the block
    // breaks at R.id.mail, and the message ends with the full name of the mail id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
