/*
 * Binds the views of one output_class_colmn_row layout. Its root is a LinearLayout holding an sNo
 * TextView and seven label TextViews, first through seventh, each paired with a value TextView.
 * Callers inflate a row with one of the inflate methods or pass an already inflated row to bind.
 * Both paths finish in bind, which looks up every TextView by id and throws if any is missing. The
 * root is reused rather than looked up, so getRoot() and rooLayout refer to the same view, and
 * each binding covers only the row root passed to bind.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class OutputClassColmnRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row root itself, cast in bind rather than found as a child, so it is the same instance as
   * getRoot().
   */
  @NonNull
  public final LinearLayout rooLayout;

  @NonNull
  public final TextView sNo;

  /**
   * Label and value fields come in pairs, for example textFifth with textFifthValue. All fourteen
   * are required, so a row layout lacking either half of any pair fails in bind.
   */
  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFifthValue;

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
  public final TextView textSeventh;

  @NonNull
  public final TextView textSeventhValue;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSixthValue;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirdValue;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private OutputClassColmnRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rooLayout, @NonNull TextView sNo, @NonNull TextView textFifth,
      @NonNull TextView textFifthValue, @NonNull TextView textFirst, @NonNull TextView textFirstValue,
      @NonNull TextView textFourth, @NonNull TextView textFourthValue, @NonNull TextView textSecond,
      @NonNull TextView textSecondValue, @NonNull TextView textSeventh,
      @NonNull TextView textSeventhValue, @NonNull TextView textSixth,
      @NonNull TextView textSixthValue, @NonNull TextView textThird, @NonNull TextView textThirdValue) {
    this.rootView = rootView;
    this.rooLayout = rooLayout;
    this.sNo = sNo;
    this.textFifth = textFifth;
    this.textFifthValue = textFifthValue;
    this.textFirst = textFirst;
    this.textFirstValue = textFirstValue;
    this.textFourth = textFourth;
    this.textFourthValue = textFourthValue;
    this.textSecond = textSecond;
    this.textSecondValue = textSecondValue;
    this.textSeventh = textSeventh;
    this.textSeventhValue = textSeventhValue;
    this.textSixth = textSixth;
    this.textSixthValue = textSixthValue;
    this.textThird = textThird;
    this.textThirdValue = textThirdValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the row detached and with no parent. The three-argument form lets a container supply
   * layout params to the row.
   */
  @NonNull
  public static OutputClassColmnRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutputClassColmnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate, so bind receives the row's own LinearLayout rather than the
    // parent that inflate returns when it attaches. The row is added to parent afterwards only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.output_class_colmn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutputClassColmnRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the error path after this block. Lookups run in the order written,
    // starting with s_no, so with several missing views only the first one is named.
    missingId: {
      // This cast comes before any id check, so a root that is not a LinearLayout throws
      // ClassCastException before a single lookup runs.
      LinearLayout rooLayout = (LinearLayout) rootView;

      id = R.id.s_no;
      TextView sNo = ViewBindings.findChildViewById(rootView, id);
      if (sNo == null) {
        break missingId;
      }

      id = R.id.text_fifth;
      TextView textFifth = ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.text_fifth_value;
      TextView textFifthValue = ViewBindings.findChildViewById(rootView, id);
      if (textFifthValue == null) {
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

      id = R.id.text_seventh;
      TextView textSeventh = ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.text_seventh_value;
      TextView textSeventhValue = ViewBindings.findChildViewById(rootView, id);
      if (textSeventhValue == null) {
        break missingId;
      }

      id = R.id.text_sixth;
      TextView textSixth = ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.text_sixth_value;
      TextView textSixthValue = ViewBindings.findChildViewById(rootView, id);
      if (textSixthValue == null) {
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

      // Reached only when all fifteen child lookups succeeded. rootView is passed both as the root
      // and as rooLayout, matching the cast above.
      return new OutputClassColmnRowBinding((LinearLayout) rootView, rooLayout, sNo, textFifth,
          textFifthValue, textFirst, textFirstValue, textFourth, textFourthValue, textSecond,
          textSecondValue, textSeventh, textSeventhValue, textSixth, textSixthValue, textThird,
          textThirdValue);
    }
    // id holds the last value set before the break. For example, a missing text_third_value yields
    // a message ending with that id's resource name instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
