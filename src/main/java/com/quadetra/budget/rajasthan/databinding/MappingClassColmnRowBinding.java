/*
 * Gives typed access to the views of one inflated row layout: a LinearLayout root holding twenty
 * LinearLayout containers, twenty TextViews named sNo1 to sNo20, and twenty pairs of textX and
 * textXValue TextViews, which makes eighty child views in all. Callers can inflate the layout
 * through one of the two inflate methods, or pass an already inflated view to bind. Both routes
 * end in bind, which looks up every child by id and stops at the first one that is absent. The
 * private constructor is called only after all eighty lookups succeed, so every public field of a
 * returned instance is non-null. The instance holds no other state, and no view is looked up again
 * after construction.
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
 * A view binding class for the layout/mapping_class_colmn_row.xml.
 */
public final class MappingClassColmnRowBinding implements ViewBinding {
  /**
   * The view the whole binding was built from. bind gets it by casting its argument, so it is the
   * same object the caller passed in or that inflate created, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields are declared in the alphabetical order of their names, not in numeric
   * order, so eighteenthLin comes first and twentiethLin last. The constructor parameters and the
   * bind lookups follow this same order.
   */
  @NonNull
  public final LinearLayout eighteenthLin;

  @NonNull
  public final LinearLayout eighthLin;

  @NonNull
  public final LinearLayout eleventhLin;

  @NonNull
  public final LinearLayout fifteenthLin;

  @NonNull
  public final LinearLayout fifthLin;

  @NonNull
  public final LinearLayout firstLin;

  @NonNull
  public final LinearLayout fourteenthLin;

  @NonNull
  public final LinearLayout fourthLin;

  @NonNull
  public final LinearLayout nineteenthLin;

  @NonNull
  public final LinearLayout ninthLin;

  /**
   * sNo1 to sNo20 are also sorted as strings. This puts sNo10 through sNo19 between sNo1 and sNo2,
   * and sNo20 between sNo2 and sNo3, so code that needs numeric order must not rely on the
   * declaration order.
   */
  @NonNull
  public final TextView sNo1;

  @NonNull
  public final TextView sNo10;

  @NonNull
  public final TextView sNo11;

  @NonNull
  public final TextView sNo12;

  @NonNull
  public final TextView sNo13;

  @NonNull
  public final TextView sNo14;

  @NonNull
  public final TextView sNo15;

  @NonNull
  public final TextView sNo16;

  @NonNull
  public final TextView sNo17;

  @NonNull
  public final TextView sNo18;

  @NonNull
  public final TextView sNo19;

  @NonNull
  public final TextView sNo2;

  @NonNull
  public final TextView sNo20;

  @NonNull
  public final TextView sNo3;

  @NonNull
  public final TextView sNo4;

  @NonNull
  public final TextView sNo5;

  @NonNull
  public final TextView sNo6;

  @NonNull
  public final TextView sNo7;

  @NonNull
  public final TextView sNo8;

  @NonNull
  public final TextView sNo9;

  /**
   * The alphabetical run of LinearLayout fields picks up again here, after the sNo group. As a
   * result the twenty containers are split into three blocks across the field list: ten, then six,
   * then four.
   */
  @NonNull
  public final LinearLayout secondLin;

  @NonNull
  public final LinearLayout seventeenthLin;

  @NonNull
  public final LinearLayout seventhLin;

  @NonNull
  public final LinearLayout sixteenthLin;

  @NonNull
  public final LinearLayout sixthLin;

  @NonNull
  public final LinearLayout tenthLin;

  /**
   * Each textX field is followed by its textXValue field, giving forty TextViews in twenty pairs.
   * Each member of a pair is looked up separately, so a layout that lacks only the Value view
   * still fails in bind.
   */
  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final TextView textEighteenthValue;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textEighthValue;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textEleventhValue;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textFifteenthValue;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFifthValue;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFirstValue;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFourteenthValue;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFourthValue;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final TextView textNineteenthValue;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textNinthValue;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSecondValue;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textSeventeenthValue;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSeventhValue;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSixteenthValue;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSixthValue;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textTenthValue;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirdValue;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textThirteenthValue;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textTwelfthValue;

  @NonNull
  public final TextView textTwentieth;

  @NonNull
  public final TextView textTwentiethValue;

  /**
   * thirdLin, thirteenthLin, twelfthLin and twentiethLin sort after every text field. That makes
   * these four containers the last fields, the last constructor parameters and the last lookups in
   * bind.
   */
  @NonNull
  public final LinearLayout thirdLin;

  @NonNull
  public final LinearLayout thirteenthLin;

  @NonNull
  public final LinearLayout twelfthLin;

  @NonNull
  public final LinearLayout twentiethLin;

  /**
   * Private, so bind is the only place an instance is made, and bind calls it only after every
   * lookup has returned a view. The eighty-one parameters are almost all of two types, so swapping
   * two TextView or two LinearLayout arguments at the call site would still compile and would wire
   * the wrong view to a field. The argument list in bind must match this parameter order exactly.
   */
  private MappingClassColmnRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eighteenthLin, @NonNull LinearLayout eighthLin,
      @NonNull LinearLayout eleventhLin, @NonNull LinearLayout fifteenthLin,
      @NonNull LinearLayout fifthLin, @NonNull LinearLayout firstLin,
      @NonNull LinearLayout fourteenthLin, @NonNull LinearLayout fourthLin,
      @NonNull LinearLayout nineteenthLin, @NonNull LinearLayout ninthLin, @NonNull TextView sNo1,
      @NonNull TextView sNo10, @NonNull TextView sNo11, @NonNull TextView sNo12,
      @NonNull TextView sNo13, @NonNull TextView sNo14, @NonNull TextView sNo15,
      @NonNull TextView sNo16, @NonNull TextView sNo17, @NonNull TextView sNo18,
      @NonNull TextView sNo19, @NonNull TextView sNo2, @NonNull TextView sNo20,
      @NonNull TextView sNo3, @NonNull TextView sNo4, @NonNull TextView sNo5,
      @NonNull TextView sNo6, @NonNull TextView sNo7, @NonNull TextView sNo8,
      @NonNull TextView sNo9, @NonNull LinearLayout secondLin,
      @NonNull LinearLayout seventeenthLin, @NonNull LinearLayout seventhLin,
      @NonNull LinearLayout sixteenthLin, @NonNull LinearLayout sixthLin,
      @NonNull LinearLayout tenthLin, @NonNull TextView textEighteenth,
      @NonNull TextView textEighteenthValue, @NonNull TextView textEighth,
      @NonNull TextView textEighthValue, @NonNull TextView textEleventh,
      @NonNull TextView textEleventhValue, @NonNull TextView textFifteenth,
      @NonNull TextView textFifteenthValue, @NonNull TextView textFifth,
      @NonNull TextView textFifthValue, @NonNull TextView textFirst,
      @NonNull TextView textFirstValue, @NonNull TextView textFourteenth,
      @NonNull TextView textFourteenthValue, @NonNull TextView textFourth,
      @NonNull TextView textFourthValue, @NonNull TextView textNineteenth,
      @NonNull TextView textNineteenthValue, @NonNull TextView textNinth,
      @NonNull TextView textNinthValue, @NonNull TextView textSecond,
      @NonNull TextView textSecondValue, @NonNull TextView textSeventeenth,
      @NonNull TextView textSeventeenthValue, @NonNull TextView textSeventh,
      @NonNull TextView textSeventhValue, @NonNull TextView textSixteenth,
      @NonNull TextView textSixteenthValue, @NonNull TextView textSixth,
      @NonNull TextView textSixthValue, @NonNull TextView textTenth,
      @NonNull TextView textTenthValue, @NonNull TextView textThird,
      @NonNull TextView textThirdValue, @NonNull TextView textThirteenth,
      @NonNull TextView textThirteenthValue, @NonNull TextView textTwelfth,
      @NonNull TextView textTwelfthValue, @NonNull TextView textTwentieth,
      @NonNull TextView textTwentiethValue, @NonNull LinearLayout thirdLin,
      @NonNull LinearLayout thirteenthLin, @NonNull LinearLayout twelfthLin,
      @NonNull LinearLayout twentiethLin) {
    // Values are stored without checks. The @NonNull promise depends on bind having rejected every
    // null lookup before it reaches the constructor.
    this.rootView = rootView;
    this.eighteenthLin = eighteenthLin;
    this.eighthLin = eighthLin;
    this.eleventhLin = eleventhLin;
    this.fifteenthLin = fifteenthLin;
    this.fifthLin = fifthLin;
    this.firstLin = firstLin;
    this.fourteenthLin = fourteenthLin;
    this.fourthLin = fourthLin;
    this.nineteenthLin = nineteenthLin;
    this.ninthLin = ninthLin;
    // The sNo assignments keep the string-sorted order of the parameter list, which is why sNo10
    // is assigned right after sNo1.
    this.sNo1 = sNo1;
    this.sNo10 = sNo10;
    this.sNo11 = sNo11;
    this.sNo12 = sNo12;
    this.sNo13 = sNo13;
    this.sNo14 = sNo14;
    this.sNo15 = sNo15;
    this.sNo16 = sNo16;
    this.sNo17 = sNo17;
    this.sNo18 = sNo18;
    this.sNo19 = sNo19;
    this.sNo2 = sNo2;
    this.sNo20 = sNo20;
    this.sNo3 = sNo3;
    this.sNo4 = sNo4;
    this.sNo5 = sNo5;
    this.sNo6 = sNo6;
    this.sNo7 = sNo7;
    this.sNo8 = sNo8;
    this.sNo9 = sNo9;
    this.secondLin = secondLin;
    this.seventeenthLin = seventeenthLin;
    this.seventhLin = seventhLin;
    this.sixteenthLin = sixteenthLin;
    this.sixthLin = sixthLin;
    this.tenthLin = tenthLin;
    // Text fields are assigned in pairs, the name first and then its Value partner, matching the
    // parameter pairs one to one.
    this.textEighteenth = textEighteenth;
    this.textEighteenthValue = textEighteenthValue;
    this.textEighth = textEighth;
    this.textEighthValue = textEighthValue;
    this.textEleventh = textEleventh;
    this.textEleventhValue = textEleventhValue;
    this.textFifteenth = textFifteenth;
    this.textFifteenthValue = textFifteenthValue;
    this.textFifth = textFifth;
    this.textFifthValue = textFifthValue;
    this.textFirst = textFirst;
    this.textFirstValue = textFirstValue;
    this.textFourteenth = textFourteenth;
    this.textFourteenthValue = textFourteenthValue;
    this.textFourth = textFourth;
    this.textFourthValue = textFourthValue;
    this.textNineteenth = textNineteenth;
    this.textNineteenthValue = textNineteenthValue;
    this.textNinth = textNinth;
    this.textNinthValue = textNinthValue;
    this.textSecond = textSecond;
    this.textSecondValue = textSecondValue;
    this.textSeventeenth = textSeventeenth;
    this.textSeventeenthValue = textSeventeenthValue;
    this.textSeventh = textSeventh;
    this.textSeventhValue = textSeventhValue;
    this.textSixteenth = textSixteenth;
    this.textSixteenthValue = textSixteenthValue;
    this.textSixth = textSixth;
    this.textSixthValue = textSixthValue;
    this.textTenth = textTenth;
    this.textTenthValue = textTenthValue;
    this.textThird = textThird;
    this.textThirdValue = textThirdValue;
    this.textThirteenth = textThirteenth;
    this.textThirteenthValue = textThirteenthValue;
    this.textTwelfth = textTwelfth;
    this.textTwelfthValue = textTwelfthValue;
    this.textTwentieth = textTwentieth;
    this.textTwentiethValue = textTwentiethValue;
    this.thirdLin = thirdLin;
    this.thirteenthLin = thirteenthLin;
    this.twelfthLin = twelfthLin;
    // After this final assignment, each of the eighty-one final fields has been set exactly once.
    this.twentiethLin = twentiethLin;
  }

  /**
   * Implements ViewBinding with the narrower LinearLayout return type, which Java allows for
   * overriding methods, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root without any lookup, so repeated calls are cheap and return the same
    // object.
    return rootView;
  }

  /**
   * The form to use when there is no parent. It inflates with a null parent and no attachment,
   * then binds.
   */
  @NonNull
  public static MappingClassColmnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from. The
    // root's layout_ attributes are therefore not turned into layout parameters until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row layout and optionally attaches it. When attachToParent is true, parent must
   * be non-null, because it is dereferenced directly to add the view.
   */
  @NonNull
  public static MappingClassColmnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachment off lets the inflater build layout parameters that
    // suit parent without adding the view. Attachment is then done by hand below. This way the
    // inflated root is returned in both cases, rather than the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.mapping_class_colmn_row, parent, false);
    // Because the view is added only after inflation, it carries the layout parameters the
    // inflater created for parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a child id is missing, the exception is thrown
    // after the view has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already holds the row layout. rootView must be a
   * LinearLayout, since it is cast at the end, and must contain all eighty ids below. If one is
   * absent, a NullPointerException names the first missing id in lookup order.
   */
  @NonNull
  public static MappingClassColmnRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and go straight to the
    // error path with a single break. When that happens, id still holds the id that failed.
    missingId: {
      // id is written before each search, so when a search returns null, the value left in id is
      // exactly the one that was not found.
      id = R.id.eighteenth_lin;
      // findChildViewById returns null rather than throwing when no matching view exists under
      // rootView, and the null check below depends on that.
      LinearLayout eighteenthLin = ViewBindings.findChildViewById(rootView, id);
      if (eighteenthLin == null) {
        // Breaking out discards the views already found, since they are locals of the block, so a
        // partial binding is never returned.
        break missingId;
      }

      id = R.id.eighth_lin;
      LinearLayout eighthLin = ViewBindings.findChildViewById(rootView, id);
      if (eighthLin == null) {
        break missingId;
      }

      id = R.id.eleventh_lin;
      LinearLayout eleventhLin = ViewBindings.findChildViewById(rootView, id);
      if (eleventhLin == null) {
        break missingId;
      }

      id = R.id.fifteenth_lin;
      LinearLayout fifteenthLin = ViewBindings.findChildViewById(rootView, id);
      if (fifteenthLin == null) {
        break missingId;
      }

      id = R.id.fifth_lin;
      LinearLayout fifthLin = ViewBindings.findChildViewById(rootView, id);
      if (fifthLin == null) {
        break missingId;
      }

      // firstLin is only the sixth lookup, because the order is alphabetical: eighteenth, eighth,
      // eleventh, fifteenth and fifth all come before it.
      id = R.id.first_lin;
      LinearLayout firstLin = ViewBindings.findChildViewById(rootView, id);
      if (firstLin == null) {
        break missingId;
      }

      id = R.id.fourteenth_lin;
      LinearLayout fourteenthLin = ViewBindings.findChildViewById(rootView, id);
      if (fourteenthLin == null) {
        break missingId;
      }

      id = R.id.fourth_lin;
      LinearLayout fourthLin = ViewBindings.findChildViewById(rootView, id);
      if (fourthLin == null) {
        break missingId;
      }

      id = R.id.nineteenth_lin;
      LinearLayout nineteenthLin = ViewBindings.findChildViewById(rootView, id);
      if (nineteenthLin == null) {
        break missingId;
      }

      id = R.id.ninth_lin;
      LinearLayout ninthLin = ViewBindings.findChildViewById(rootView, id);
      if (ninthLin == null) {
        break missingId;
      }

      // The sNo lookups run in string-sorted order. For example, if s_no2 and s_no15 were both
      // missing, s_no15 would be checked first and would be the id named in the exception.
      id = R.id.s_no1;
      TextView sNo1 = ViewBindings.findChildViewById(rootView, id);
      if (sNo1 == null) {
        break missingId;
      }

      id = R.id.s_no10;
      TextView sNo10 = ViewBindings.findChildViewById(rootView, id);
      if (sNo10 == null) {
        break missingId;
      }

      id = R.id.s_no11;
      TextView sNo11 = ViewBindings.findChildViewById(rootView, id);
      if (sNo11 == null) {
        break missingId;
      }

      id = R.id.s_no12;
      TextView sNo12 = ViewBindings.findChildViewById(rootView, id);
      if (sNo12 == null) {
        break missingId;
      }

      id = R.id.s_no13;
      TextView sNo13 = ViewBindings.findChildViewById(rootView, id);
      if (sNo13 == null) {
        break missingId;
      }

      id = R.id.s_no14;
      TextView sNo14 = ViewBindings.findChildViewById(rootView, id);
      if (sNo14 == null) {
        break missingId;
      }

      id = R.id.s_no15;
      TextView sNo15 = ViewBindings.findChildViewById(rootView, id);
      if (sNo15 == null) {
        break missingId;
      }

      id = R.id.s_no16;
      TextView sNo16 = ViewBindings.findChildViewById(rootView, id);
      if (sNo16 == null) {
        break missingId;
      }

      id = R.id.s_no17;
      TextView sNo17 = ViewBindings.findChildViewById(rootView, id);
      if (sNo17 == null) {
        break missingId;
      }

      id = R.id.s_no18;
      TextView sNo18 = ViewBindings.findChildViewById(rootView, id);
      if (sNo18 == null) {
        break missingId;
      }

      id = R.id.s_no19;
      TextView sNo19 = ViewBindings.findChildViewById(rootView, id);
      if (sNo19 == null) {
        break missingId;
      }

      // s_no2 is the twelfth sNo lookup and s_no20 the thirteenth, because s_no1 and s_no10
      // through s_no19 come before them as strings.
      id = R.id.s_no2;
      TextView sNo2 = ViewBindings.findChildViewById(rootView, id);
      if (sNo2 == null) {
        break missingId;
      }

      id = R.id.s_no20;
      TextView sNo20 = ViewBindings.findChildViewById(rootView, id);
      if (sNo20 == null) {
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

      id = R.id.s_no5;
      TextView sNo5 = ViewBindings.findChildViewById(rootView, id);
      if (sNo5 == null) {
        break missingId;
      }

      id = R.id.s_no6;
      TextView sNo6 = ViewBindings.findChildViewById(rootView, id);
      if (sNo6 == null) {
        break missingId;
      }

      id = R.id.s_no7;
      TextView sNo7 = ViewBindings.findChildViewById(rootView, id);
      if (sNo7 == null) {
        break missingId;
      }

      id = R.id.s_no8;
      TextView sNo8 = ViewBindings.findChildViewById(rootView, id);
      if (sNo8 == null) {
        break missingId;
      }

      id = R.id.s_no9;
      TextView sNo9 = ViewBindings.findChildViewById(rootView, id);
      if (sNo9 == null) {
        break missingId;
      }

      // This starts the second block of container lookups, which follows s_no9 and covers
      // secondLin through tenthLin, six views in all.
      id = R.id.second_lin;
      LinearLayout secondLin = ViewBindings.findChildViewById(rootView, id);
      if (secondLin == null) {
        break missingId;
      }

      id = R.id.seventeenth_lin;
      LinearLayout seventeenthLin = ViewBindings.findChildViewById(rootView, id);
      if (seventeenthLin == null) {
        break missingId;
      }

      id = R.id.seventh_lin;
      LinearLayout seventhLin = ViewBindings.findChildViewById(rootView, id);
      if (seventhLin == null) {
        break missingId;
      }

      id = R.id.sixteenth_lin;
      LinearLayout sixteenthLin = ViewBindings.findChildViewById(rootView, id);
      if (sixteenthLin == null) {
        break missingId;
      }

      id = R.id.sixth_lin;
      LinearLayout sixthLin = ViewBindings.findChildViewById(rootView, id);
      if (sixthLin == null) {
        break missingId;
      }

      id = R.id.tenth_lin;
      LinearLayout tenthLin = ViewBindings.findChildViewById(rootView, id);
      if (tenthLin == null) {
        break missingId;
      }

      // The forty text lookups alternate between a view and its Value partner. For example, a
      // missing text_eighteenth_value is reported only after text_eighteenth has been found.
      id = R.id.text_eighteenth;
      TextView textEighteenth = ViewBindings.findChildViewById(rootView, id);
      if (textEighteenth == null) {
        break missingId;
      }

      id = R.id.text_eighteenth_value;
      TextView textEighteenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textEighteenthValue == null) {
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

      id = R.id.text_eleventh;
      TextView textEleventh = ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = R.id.text_eleventh_value;
      TextView textEleventhValue = ViewBindings.findChildViewById(rootView, id);
      if (textEleventhValue == null) {
        break missingId;
      }

      id = R.id.text_fifteenth;
      TextView textFifteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = R.id.text_fifteenth_value;
      TextView textFifteenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textFifteenthValue == null) {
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

      id = R.id.text_fourteenth;
      TextView textFourteenth = ViewBindings.findChildViewById(rootView, id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = R.id.text_fourteenth_value;
      TextView textFourteenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textFourteenthValue == null) {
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

      id = R.id.text_nineteenth;
      TextView textNineteenth = ViewBindings.findChildViewById(rootView, id);
      if (textNineteenth == null) {
        break missingId;
      }

      id = R.id.text_nineteenth_value;
      TextView textNineteenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textNineteenthValue == null) {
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

      id = R.id.text_seventeenth;
      TextView textSeventeenth = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeenth == null) {
        break missingId;
      }

      id = R.id.text_seventeenth_value;
      TextView textSeventeenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textSeventeenthValue == null) {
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

      id = R.id.text_sixteenth;
      TextView textSixteenth = ViewBindings.findChildViewById(rootView, id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = R.id.text_sixteenth_value;
      TextView textSixteenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textSixteenthValue == null) {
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

      id = R.id.text_tenth;
      TextView textTenth = ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.text_tenth_value;
      TextView textTenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textTenthValue == null) {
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

      id = R.id.text_thirteenth;
      TextView textThirteenth = ViewBindings.findChildViewById(rootView, id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = R.id.text_thirteenth_value;
      TextView textThirteenthValue = ViewBindings.findChildViewById(rootView, id);
      if (textThirteenthValue == null) {
        break missingId;
      }

      id = R.id.text_twelfth;
      TextView textTwelfth = ViewBindings.findChildViewById(rootView, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = R.id.text_twelfth_value;
      TextView textTwelfthValue = ViewBindings.findChildViewById(rootView, id);
      if (textTwelfthValue == null) {
        break missingId;
      }

      id = R.id.text_twentieth;
      TextView textTwentieth = ViewBindings.findChildViewById(rootView, id);
      if (textTwentieth == null) {
        break missingId;
      }

      // This is the last of the forty text lookups. Reaching the next line means seventy-six
      // children have been found.
      id = R.id.text_twentieth_value;
      TextView textTwentiethValue = ViewBindings.findChildViewById(rootView, id);
      if (textTwentiethValue == null) {
        break missingId;
      }

      // The final four containers are looked up from here. Because they come last, a layout
      // missing one of them has already passed all seventy-six earlier checks before it fails.
      id = R.id.third_lin;
      LinearLayout thirdLin = ViewBindings.findChildViewById(rootView, id);
      if (thirdLin == null) {
        break missingId;
      }

      id = R.id.thirteenth_lin;
      LinearLayout thirteenthLin = ViewBindings.findChildViewById(rootView, id);
      if (thirteenthLin == null) {
        break missingId;
      }

      id = R.id.twelfth_lin;
      LinearLayout twelfthLin = ViewBindings.findChildViewById(rootView, id);
      if (twelfthLin == null) {
        break missingId;
      }

      // The eightieth and final lookup. If this check passes, every child view exists and the
      // constructor call below is reached.
      id = R.id.twentieth_lin;
      LinearLayout twentiethLin = ViewBindings.findChildViewById(rootView, id);
      if (twentiethLin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found. The arguments are passed in the constructor's parameter order, and that
      // is what keeps each view on its matching field.
      return new MappingClassColmnRowBinding((LinearLayout) rootView, eighteenthLin, eighthLin,
          eleventhLin, fifteenthLin, fifthLin, firstLin, fourteenthLin, fourthLin,
          nineteenthLin, ninthLin, sNo1, sNo10, sNo11, sNo12, sNo13, sNo14, sNo15, sNo16,
          sNo17, sNo18, sNo19, sNo2, sNo20, sNo3, sNo4, sNo5, sNo6, sNo7, sNo8, sNo9,
          secondLin, seventeenthLin, seventhLin, sixteenthLin, sixthLin, tenthLin,
          textEighteenth, textEighteenthValue, textEighth, textEighthValue, textEleventh,
          textEleventhValue, textFifteenth, textFifteenthValue, textFifth, textFifthValue,
          textFirst, textFirstValue, textFourteenth, textFourteenthValue, textFourth,
          textFourthValue, textNineteenth, textNineteenthValue, textNinth, textNinthValue,
          textSecond, textSecondValue, textSeventeenth, textSeventeenthValue, textSeventh,
          textSeventhValue, textSixteenth, textSixteenthValue, textSixth, textSixthValue,
          textTenth, textTenthValue, textThird, textThirdValue, textThirteenth,
          textThirteenthValue, textTwelfth, textTwelfthValue, textTwentieth,
          textTwentiethValue, thirdLin, thirteenthLin, twelfthLin, twentiethLin);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // it into the package:type/entry form, so a missing s_no3, for example, gives a name ending in
    // :id/s_no3.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // binding with unset views. The message includes the resource name, so the missing id can be
    // read from the log.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
