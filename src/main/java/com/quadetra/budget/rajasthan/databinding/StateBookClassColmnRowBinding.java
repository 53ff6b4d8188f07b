/*
 * Binds the views of the state_book_class_colmn_row layout, whose root is a LinearLayout, to typed
 * fields. It holds nine LinearLayouts named first through ninth, plus two TextViews for each of
 * those ordinals, twenty-seven views besides the root. inflate builds the tree and delegates to
 * bind; bind resolves every id, fails on the first absent one with a NullPointerException naming
 * it, and otherwise passes all views to the private constructor.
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

/**
 * Each instance points into one inflated row tree through final fields, so every further row needs
 * its own inflate or bind call.
 */
public final class StateBookClassColmnRowBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; unlike the fields below it is not looked up by id but
   * taken from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, not in ordinal order, so eighthLin
   * comes first and thirdLin last; the constructor parameters and the lookups in bind follow the
   * same order.
   */
  @NonNull
  public final LinearLayout eighthLin;

  @NonNull
  public final LinearLayout fifthLin;

  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final LinearLayout fourthLin;

  @NonNull
  public final LinearLayout ninthLin;

  @NonNull
  public final LinearLayout secondLin;

  @NonNull
  public final LinearLayout seventhLin;

  @NonNull
  public final LinearLayout sixthLin;

  /**
   * Each ordinal has two TextViews, textX and textXValue, found under the ids text_x and
   * text_x_value.
   */
  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textEighthValue;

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
  public final TextView textNinth;

  @NonNull
  public final TextView textNinthValue;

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
   * Last in alphabetical order, so it follows all the TextViews even though it is the third
   * container.
   */
  @NonNull
  public final LinearLayout thirdLin;

  /**
   * Private so only bind creates instances, after every view has been checked for null; it only
   * stores the 28 references, root included.
   */
  private StateBookClassColmnRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eighthLin, @NonNull LinearLayout fifthLin,
      @NonNull LinearLayout firstLin, @NonNull LinearLayout fourthLin,
      @NonNull LinearLayout ninthLin, @NonNull LinearLayout secondLin,
      @NonNull LinearLayout seventhLin, @NonNull LinearLayout sixthLin,
      @NonNull TextView textEighth, @NonNull TextView textEighthValue, @NonNull TextView textFifth,
      @NonNull TextView textFifthValue, @NonNull TextView textFirst,
      @NonNull TextView textFirstValue, @NonNull TextView textFourth,
      @NonNull TextView textFourthValue, @NonNull TextView textNinth,
      @NonNull TextView textNinthValue, @NonNull TextView textSecond,
      @NonNull TextView textSecondValue, @NonNull TextView textSeventh,
      @NonNull TextView textSeventhValue, @NonNull TextView textSixth,
      @NonNull TextView textSixthValue, @NonNull TextView textThird,
      @NonNull TextView textThirdValue, @NonNull LinearLayout thirdLin) {
    this.rootView = rootView;
    this.eighthLin = eighthLin;
    this.fifthLin = fifthLin;
    this.firstLin = firstLin;
    this.fourthLin = fourthLin;
    this.ninthLin = ninthLin;
    this.secondLin = secondLin;
    this.seventhLin = seventhLin;
    this.sixthLin = sixthLin;
    this.textEighth = textEighth;
    this.textEighthValue = textEighthValue;
    this.textFifth = textFifth;
    this.textFifthValue = textFifthValue;
    this.textFirst = textFirst;
    this.textFirstValue = textFirstValue;
    this.textFourth = textFourth;
    this.textFourthValue = textFourthValue;
    this.textNinth = textNinth;
    this.textNinthValue = textNinthValue;
    this.textSecond = textSecond;
    this.textSecondValue = textSecondValue;
    this.textSeventh = textSeventh;
    this.textSeventhValue = textSeventhValue;
    this.textSixth = textSixth;
    this.textSixthValue = textSixthValue;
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
  public static StateBookClassColmnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the layout parameters declared on the XML root are
    // not applied against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateBookClassColmnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards, so bind always
    // receives the row's own root; LayoutInflater with true would return the parent instead.
    View root = inflater.inflate(R.layout.state_book_class_colmn_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateBookClassColmnRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Labelled block: any failed lookup breaks to the code after it with id still set. Example: if
    // both text_first and text_ninth were missing, the block exits at text_first because it is
    // checked earlier, and only that id is named.
    missingId: {
      // Lookups run in alphabetical order of id name, so the reported id is the first missing one
      // alphabetically, not by its position in the row.
      id = R.id.eighth_lin;
      LinearLayout eighthLin = ViewBindings.findChildViewById(rootView, id);
      if (eighthLin == null) {
        break missingId;
      }

      id = R.id.fifth_lin;
      LinearLayout fifthLin = ViewBindings.findChildViewById(rootView, id);
      if (fifthLin == null) {
        break missingId;
      }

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

      id = R.id.ninth_lin;
      LinearLayout ninthLin = ViewBindings.findChildViewById(rootView, id);
      if (ninthLin == null) {
        break missingId;
      }

      id = R.id.second_lin;
      LinearLayout secondLin = ViewBindings.findChildViewById(rootView, id);
      if (secondLin == null) {
        break missingId;
      }

      id = R.id.seventh_lin;
      LinearLayout seventhLin = ViewBindings.findChildViewById(rootView, id);
      if (seventhLin == null) {
        break missingId;
      }

      id = R.id.sixth_lin;
      LinearLayout sixthLin = ViewBindings.findChildViewById(rootView, id);
      if (sixthLin == null) {
        break missingId;
      }

      id = R.id.text_eighth;
      TextView textEighth = ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.text_eighth_value;
      TextView textEighthValue = ViewBindings.findChildViewById(rootView, id);
      if (textEighthValue == null) {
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

      id = R.id.text_ninth;
      TextView textNinth = ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.text_ninth_value;
      TextView textNinthValue = ViewBindings.findChildViewById(rootView, id);
      if (textNinthValue == null) {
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

      id = R.id.third_lin;
      LinearLayout thirdLin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLin == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast makes a root other than a
      // LinearLayout fail with ClassCastException instead of the missing-view message.
      return new StateBookClassColmnRowBinding((LinearLayout) rootView, eighthLin, fifthLin,
          firstLin, fourthLin, ninthLin, secondLin, seventhLin, sixthLin, textEighth, textEighthValue,
          textFifth, textFifthValue, textFirst, textFirstValue, textFourth, textFourthValue,
          textNinth, textNinthValue, textSecond, textSecondValue, textSeventh, textSeventhValue,
          textSixth, textSixthValue, textThird, textThirdValue, thirdLin);
    }
    // id still holds the value from the failed lookup; getResourceName turns it into its
    // package:type/entry name, and throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it passes up through inflate to its caller without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
