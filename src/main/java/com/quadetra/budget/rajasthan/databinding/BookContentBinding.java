/*
 * Wraps the views of the layout R.layout.book_content in one object with a typed, final field for
 * each required child: 30 Buttons, 30 CardViews, one FrameLayout and 15 LinearLayouts. Both
 * inflate overloads lead to bind. bind looks up every child by id in a fixed order and stops at
 * the first one it cannot find. If all are found it passes them to the private constructor, which
 * stores them. Otherwise it throws a NullPointerException that names the missing id's resource.
 * Since every field is set once and never changes, an instance can only come from bind, and its
 * references stay valid only as long as the inflated hierarchy is in use.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * Holds no state except view references, so one instance maps to exactly one inflated hierarchy;
 * inflating the layout again needs a new instance from inflate or bind.
 */
public final class BookContentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to NestedScrollView, so bind fails with ClassCastException if the layout's root is
   * anything else.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Non-null once construction succeeds, because bind refuses to build an instance when the id
   * R.id.Btn1 has no matching child; it points at the live view in the hierarchy, so changes made
   * through it show on screen.
   */
  @NonNull
  public final Button Btn1;

  @NonNull
  public final Button Btn10;

  @NonNull
  public final Button Btn11;

  @NonNull
  public final Button Btn12;

  @NonNull
  public final Button Btn13;

  @NonNull
  public final Button Btn14;

  @NonNull
  public final Button Btn15;

  @NonNull
  public final Button Btn16;

  @NonNull
  public final Button Btn17;

  @NonNull
  public final Button Btn18;

  @NonNull
  public final Button Btn19;

  /**
   * Fields, constructor parameters and lookups all follow string sort order of the ids (Btn1,
   * Btn10 to Btn19, then Btn2), not numeric order, so when adding or removing a view keep all
   * three lists in the same sequence.
   */
  @NonNull
  public final Button Btn2;

  @NonNull
  public final Button Btn20;

  @NonNull
  public final Button Btn21;

  @NonNull
  public final Button Btn22;

  @NonNull
  public final Button Btn23;

  @NonNull
  public final Button Btn24;

  @NonNull
  public final Button Btn25;

  @NonNull
  public final Button Btn26;

  @NonNull
  public final Button Btn27;

  @NonNull
  public final Button Btn28;

  @NonNull
  public final Button Btn29;

  @NonNull
  public final Button Btn3;

  @NonNull
  public final Button Btn30;

  @NonNull
  public final Button Btn4;

  @NonNull
  public final Button Btn5;

  @NonNull
  public final Button Btn6;

  @NonNull
  public final Button Btn7;

  @NonNull
  public final Button Btn8;

  @NonNull
  public final Button Btn9;

  /**
   * Filled from the layout id card_view1, not from an id spelled like the field, so renaming the
   * id in the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView10;

  @NonNull
  public final CardView cardView11;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final CardView cardView14;

  @NonNull
  public final CardView cardView15;

  @NonNull
  public final CardView cardView16;

  @NonNull
  public final CardView cardView17;

  @NonNull
  public final CardView cardView18;

  @NonNull
  public final CardView cardView19;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView20;

  @NonNull
  public final CardView cardView21;

  @NonNull
  public final CardView cardView22;

  @NonNull
  public final CardView cardView23;

  @NonNull
  public final CardView cardView24;

  @NonNull
  public final CardView cardView25;

  @NonNull
  public final CardView cardView26;

  @NonNull
  public final CardView cardView27;

  @NonNull
  public final CardView cardView28;

  @NonNull
  public final CardView cardView29;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView30;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final CardView cardView9;

  /**
   * Looked up by the id root_layout, so it is a descendant and a different object from rootView,
   * which is the NestedScrollView returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * There are 15 of these containers against 30 buttons and 30 cards, so the numbering does not
   * pair each container one-to-one with a card or button of the same number.
   */
  @NonNull
  public final LinearLayout transitionsContainer1;

  @NonNull
  public final LinearLayout transitionsContainer10;

  @NonNull
  public final LinearLayout transitionsContainer11;

  @NonNull
  public final LinearLayout transitionsContainer12;

  @NonNull
  public final LinearLayout transitionsContainer13;

  @NonNull
  public final LinearLayout transitionsContainer14;

  @NonNull
  public final LinearLayout transitionsContainer15;

  @NonNull
  public final LinearLayout transitionsContainer2;

  @NonNull
  public final LinearLayout transitionsContainer3;

  @NonNull
  public final LinearLayout transitionsContainer4;

  @NonNull
  public final LinearLayout transitionsContainer5;

  @NonNull
  public final LinearLayout transitionsContainer6;

  @NonNull
  public final LinearLayout transitionsContainer7;

  @NonNull
  public final LinearLayout transitionsContainer8;

  @NonNull
  public final LinearLayout transitionsContainer9;

  /**
   * Private so that instances only come from bind, which guarantees every argument is non-null;
   * the arguments are positional and many share a type, so swapping two in the call from bind
   * would still compile but wire the wrong view to a field.
   */
  private BookContentBinding(@NonNull NestedScrollView rootView, @NonNull Button Btn1,
      @NonNull Button Btn10, @NonNull Button Btn11, @NonNull Button Btn12, @NonNull Button Btn13,
      @NonNull Button Btn14, @NonNull Button Btn15, @NonNull Button Btn16, @NonNull Button Btn17,
      @NonNull Button Btn18, @NonNull Button Btn19, @NonNull Button Btn2, @NonNull Button Btn20,
      @NonNull Button Btn21, @NonNull Button Btn22, @NonNull Button Btn23, @NonNull Button Btn24,
      @NonNull Button Btn25, @NonNull Button Btn26, @NonNull Button Btn27, @NonNull Button Btn28,
      @NonNull Button Btn29, @NonNull Button Btn3, @NonNull Button Btn30, @NonNull Button Btn4,
      @NonNull Button Btn5, @NonNull Button Btn6, @NonNull Button Btn7, @NonNull Button Btn8,
      @NonNull Button Btn9, @NonNull CardView cardView1, @NonNull CardView cardView10,
      @NonNull CardView cardView11, @NonNull CardView cardView12, @NonNull CardView cardView13,
      @NonNull CardView cardView14, @NonNull CardView cardView15, @NonNull CardView cardView16,
      @NonNull CardView cardView17, @NonNull CardView cardView18, @NonNull CardView cardView19,
      @NonNull CardView cardView2, @NonNull CardView cardView20, @NonNull CardView cardView21,
      @NonNull CardView cardView22, @NonNull CardView cardView23, @NonNull CardView cardView24,
      @NonNull CardView cardView25, @NonNull CardView cardView26, @NonNull CardView cardView27,
      @NonNull CardView cardView28, @NonNull CardView cardView29, @NonNull CardView cardView3,
      @NonNull CardView cardView30, @NonNull CardView cardView4, @NonNull CardView cardView5,
      @NonNull CardView cardView6, @NonNull CardView cardView7, @NonNull CardView cardView8,
      @NonNull CardView cardView9, @NonNull FrameLayout rootLayout,
      @NonNull LinearLayout transitionsContainer1, @NonNull LinearLayout transitionsContainer10,
      @NonNull LinearLayout transitionsContainer11, @NonNull LinearLayout transitionsContainer12,
      @NonNull LinearLayout transitionsContainer13, @NonNull LinearLayout transitionsContainer14,
      @NonNull LinearLayout transitionsContainer15, @NonNull LinearLayout transitionsContainer2,
      @NonNull LinearLayout transitionsContainer3, @NonNull LinearLayout transitionsContainer4,
      @NonNull LinearLayout transitionsContainer5, @NonNull LinearLayout transitionsContainer6,
      @NonNull LinearLayout transitionsContainer7, @NonNull LinearLayout transitionsContainer8,
      @NonNull LinearLayout transitionsContainer9) {
    // Each assignment copies the object reference only, so the fields and the hierarchy under
    // rootView share the same view objects.
    this.rootView = rootView;
    this.Btn1 = Btn1;
    this.Btn10 = Btn10;
    this.Btn11 = Btn11;
    this.Btn12 = Btn12;
    this.Btn13 = Btn13;
    this.Btn14 = Btn14;
    this.Btn15 = Btn15;
    this.Btn16 = Btn16;
    this.Btn17 = Btn17;
    this.Btn18 = Btn18;
    this.Btn19 = Btn19;
    this.Btn2 = Btn2;
    this.Btn20 = Btn20;
    this.Btn21 = Btn21;
    this.Btn22 = Btn22;
    this.Btn23 = Btn23;
    this.Btn24 = Btn24;
    this.Btn25 = Btn25;
    this.Btn26 = Btn26;
    this.Btn27 = Btn27;
    this.Btn28 = Btn28;
    this.Btn29 = Btn29;
    this.Btn3 = Btn3;
    this.Btn30 = Btn30;
    this.Btn4 = Btn4;
    this.Btn5 = Btn5;
    this.Btn6 = Btn6;
    this.Btn7 = Btn7;
    this.Btn8 = Btn8;
    this.Btn9 = Btn9;
    this.cardView1 = cardView1;
    this.cardView10 = cardView10;
    this.cardView11 = cardView11;
    this.cardView12 = cardView12;
    this.cardView13 = cardView13;
    this.cardView14 = cardView14;
    this.cardView15 = cardView15;
    this.cardView16 = cardView16;
    this.cardView17 = cardView17;
    this.cardView18 = cardView18;
    this.cardView19 = cardView19;
    this.cardView2 = cardView2;
    this.cardView20 = cardView20;
    this.cardView21 = cardView21;
    this.cardView22 = cardView22;
    this.cardView23 = cardView23;
    this.cardView24 = cardView24;
    this.cardView25 = cardView25;
    this.cardView26 = cardView26;
    this.cardView27 = cardView27;
    this.cardView28 = cardView28;
    this.cardView29 = cardView29;
    this.cardView3 = cardView3;
    this.cardView30 = cardView30;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.cardView7 = cardView7;
    this.cardView8 = cardView8;
    this.cardView9 = cardView9;
    // rootLayout sits between the card views and the containers here to match its place in the
    // sorted parameter list.
    this.rootLayout = rootLayout;
    this.transitionsContainer1 = transitionsContainer1;
    this.transitionsContainer10 = transitionsContainer10;
    this.transitionsContainer11 = transitionsContainer11;
    this.transitionsContainer12 = transitionsContainer12;
    this.transitionsContainer13 = transitionsContainer13;
    this.transitionsContainer14 = transitionsContainer14;
    this.transitionsContainer15 = transitionsContainer15;
    this.transitionsContainer2 = transitionsContainer2;
    this.transitionsContainer3 = transitionsContainer3;
    this.transitionsContainer4 = transitionsContainer4;
    this.transitionsContainer5 = transitionsContainer5;
    this.transitionsContainer6 = transitionsContainer6;
    this.transitionsContainer7 = transitionsContainer7;
    this.transitionsContainer8 = transitionsContainer8;
    this.transitionsContainer9 = transitionsContainer9;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to NestedScrollView, so callers get the scroll
   * view without casting; pass this to setContentView or return it from a fragment's view
   * creation.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the stored root, the same object on every call, never a new view.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_ attributes are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static BookContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegating with attachToParent false means the null parent is never dereferenced on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null: the null check the annotation suggests
   * is not enforced here, and addView on a null parent throws NullPointerException.
   */
  @NonNull
  public static BookContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when the caller asks to attach, because
    // LayoutInflater.inflate returns the parent instead of the inflated view when it attaches, and
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.book_content, parent, false);
    // Attaching by hand after inflating keeps the returned root the inflated NestedScrollView
    // while still honoring the caller's request; parent's layout params were already applied
    // during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child surfaces here as the NullPointerException from bind, after root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated hierarchy, for example from a fragment or an adapter, and requires
   * that it is the root of book_content: a NestedScrollView holding every id listed below.
   */
  @NonNull
  public static BookContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error code at the end, with id still holding the value that failed.
    missingId: {
      // id is written before each lookup rather than after, so that when the lookup fails the
      // error path reports exactly this view's id.
      id = R.id.Btn1;
      // The generic return type is inferred from the Button variable, so a view that exists under
      // this id but is not a Button fails with ClassCastException here instead of a null result.
      Button Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (Btn1 == null) {
        // Leaves the block at the first absent view; later ids are not checked, so only one
        // missing view is reported per call even if several are absent.
        break missingId;
      }

      id = R.id.Btn10;
      Button Btn10 = ViewBindings.findChildViewById(rootView, id);
      if (Btn10 == null) {
        break missingId;
      }

      id = R.id.Btn11;
      Button Btn11 = ViewBindings.findChildViewById(rootView, id);
      if (Btn11 == null) {
        break missingId;
      }

      id = R.id.Btn12;
      Button Btn12 = ViewBindings.findChildViewById(rootView, id);
      if (Btn12 == null) {
        break missingId;
      }

      id = R.id.Btn13;
      Button Btn13 = ViewBindings.findChildViewById(rootView, id);
      if (Btn13 == null) {
        break missingId;
      }

      id = R.id.Btn14;
      Button Btn14 = ViewBindings.findChildViewById(rootView, id);
      if (Btn14 == null) {
        break missingId;
      }

      id = R.id.Btn15;
      Button Btn15 = ViewBindings.findChildViewById(rootView, id);
      if (Btn15 == null) {
        break missingId;
      }

      id = R.id.Btn16;
      Button Btn16 = ViewBindings.findChildViewById(rootView, id);
      if (Btn16 == null) {
        break missingId;
      }

      id = R.id.Btn17;
      Button Btn17 = ViewBindings.findChildViewById(rootView, id);
      if (Btn17 == null) {
        break missingId;
      }

      id = R.id.Btn18;
      Button Btn18 = ViewBindings.findChildViewById(rootView, id);
      if (Btn18 == null) {
        break missingId;
      }

      id = R.id.Btn19;
      Button Btn19 = ViewBindings.findChildViewById(rootView, id);
      if (Btn19 == null) {
        break missingId;
      }

      // Btn2 is checked only after Btn10 through Btn19, so if both Btn2 and Btn15 are missing, the
      // error names Btn15.
      id = R.id.Btn2;
      Button Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (Btn2 == null) {
        break missingId;
      }

      id = R.id.Btn20;
      Button Btn20 = ViewBindings.findChildViewById(rootView, id);
      if (Btn20 == null) {
        break missingId;
      }

      id = R.id.Btn21;
      Button Btn21 = ViewBindings.findChildViewById(rootView, id);
      if (Btn21 == null) {
        break missingId;
      }

      id = R.id.Btn22;
      Button Btn22 = ViewBindings.findChildViewById(rootView, id);
      if (Btn22 == null) {
        break missingId;
      }

      id = R.id.Btn23;
      Button Btn23 = ViewBindings.findChildViewById(rootView, id);
      if (Btn23 == null) {
        break missingId;
      }

      id = R.id.Btn24;
      Button Btn24 = ViewBindings.findChildViewById(rootView, id);
      if (Btn24 == null) {
        break missingId;
      }

      id = R.id.Btn25;
      Button Btn25 = ViewBindings.findChildViewById(rootView, id);
      if (Btn25 == null) {
        break missingId;
      }

      id = R.id.Btn26;
      Button Btn26 = ViewBindings.findChildViewById(rootView, id);
      if (Btn26 == null) {
        break missingId;
      }

      id = R.id.Btn27;
      Button Btn27 = ViewBindings.findChildViewById(rootView, id);
      if (Btn27 == null) {
        break missingId;
      }

      id = R.id.Btn28;
      Button Btn28 = ViewBindings.findChildViewById(rootView, id);
      if (Btn28 == null) {
        break missingId;
      }

      id = R.id.Btn29;
      Button Btn29 = ViewBindings.findChildViewById(rootView, id);
      if (Btn29 == null) {
        break missingId;
      }

      id = R.id.Btn3;
      Button Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (Btn3 == null) {
        break missingId;
      }

      id = R.id.Btn30;
      Button Btn30 = ViewBindings.findChildViewById(rootView, id);
      if (Btn30 == null) {
        break missingId;
      }

      id = R.id.Btn4;
      Button Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (Btn4 == null) {
        break missingId;
      }

      id = R.id.Btn5;
      Button Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (Btn5 == null) {
        break missingId;
      }

      id = R.id.Btn6;
      Button Btn6 = ViewBindings.findChildViewById(rootView, id);
      if (Btn6 == null) {
        break missingId;
      }

      id = R.id.Btn7;
      Button Btn7 = ViewBindings.findChildViewById(rootView, id);
      if (Btn7 == null) {
        break missingId;
      }

      id = R.id.Btn8;
      Button Btn8 = ViewBindings.findChildViewById(rootView, id);
      if (Btn8 == null) {
        break missingId;
      }

      // Btn9 is the last button in sort order; after it every button field is non-null and the
      // card lookups begin.
      id = R.id.Btn9;
      Button Btn9 = ViewBindings.findChildViewById(rootView, id);
      if (Btn9 == null) {
        break missingId;
      }

      // From here the field name and the id differ in spelling, so the id written to the variable
      // (card_view1), not the field name, is what the error message will show.
      id = R.id.card_view1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.card_view10;
      CardView cardView10 = ViewBindings.findChildViewById(rootView, id);
      if (cardView10 == null) {
        break missingId;
      }

      id = R.id.card_view11;
      CardView cardView11 = ViewBindings.findChildViewById(rootView, id);
      if (cardView11 == null) {
        break missingId;
      }

      id = R.id.card_view12;
      CardView cardView12 = ViewBindings.findChildViewById(rootView, id);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.card_view13;
      CardView cardView13 = ViewBindings.findChildViewById(rootView, id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.card_view14;
      CardView cardView14 = ViewBindings.findChildViewById(rootView, id);
      if (cardView14 == null) {
        break missingId;
      }

      id = R.id.card_view15;
      CardView cardView15 = ViewBindings.findChildViewById(rootView, id);
      if (cardView15 == null) {
        break missingId;
      }

      id = R.id.card_view16;
      CardView cardView16 = ViewBindings.findChildViewById(rootView, id);
      if (cardView16 == null) {
        break missingId;
      }

      id = R.id.card_view17;
      CardView cardView17 = ViewBindings.findChildViewById(rootView, id);
      if (cardView17 == null) {
        break missingId;
      }

      id = R.id.card_view18;
      CardView cardView18 = ViewBindings.findChildViewById(rootView, id);
      if (cardView18 == null) {
        break missingId;
      }

      id = R.id.card_view19;
      CardView cardView19 = ViewBindings.findChildViewById(rootView, id);
      if (cardView19 == null) {
        break missingId;
      }

      id = R.id.card_view2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.card_view20;
      CardView cardView20 = ViewBindings.findChildViewById(rootView, id);
      if (cardView20 == null) {
        break missingId;
      }

      id = R.id.card_view21;
      CardView cardView21 = ViewBindings.findChildViewById(rootView, id);
      if (cardView21 == null) {
        break missingId;
      }

      id = R.id.card_view22;
      CardView cardView22 = ViewBindings.findChildViewById(rootView, id);
      if (cardView22 == null) {
        break missingId;
      }

      id = R.id.card_view23;
      CardView cardView23 = ViewBindings.findChildViewById(rootView, id);
      if (cardView23 == null) {
        break missingId;
      }

      id = R.id.card_view24;
      CardView cardView24 = ViewBindings.findChildViewById(rootView, id);
      if (cardView24 == null) {
        break missingId;
      }

      id = R.id.card_view25;
      CardView cardView25 = ViewBindings.findChildViewById(rootView, id);
      if (cardView25 == null) {
        break missingId;
      }

      id = R.id.card_view26;
      CardView cardView26 = ViewBindings.findChildViewById(rootView, id);
      if (cardView26 == null) {
        break missingId;
      }

      id = R.id.card_view27;
      CardView cardView27 = ViewBindings.findChildViewById(rootView, id);
      if (cardView27 == null) {
        break missingId;
      }

      id = R.id.card_view28;
      CardView cardView28 = ViewBindings.findChildViewById(rootView, id);
      if (cardView28 == null) {
        break missingId;
      }

      id = R.id.card_view29;
      CardView cardView29 = ViewBindings.findChildViewById(rootView, id);
      if (cardView29 == null) {
        break missingId;
      }

      id = R.id.card_view3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.card_view30;
      CardView cardView30 = ViewBindings.findChildViewById(rootView, id);
      if (cardView30 == null) {
        break missingId;
      }

      id = R.id.card_view4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.card_view5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.card_view6;
      CardView cardView6 = ViewBindings.findChildViewById(rootView, id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.card_view7;
      CardView cardView7 = ViewBindings.findChildViewById(rootView, id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.card_view8;
      CardView cardView8 = ViewBindings.findChildViewById(rootView, id);
      if (cardView8 == null) {
        break missingId;
      }

      // Last card in sort order; reaching the next step means all 30 CardView lookups succeeded.
      id = R.id.card_view9;
      CardView cardView9 = ViewBindings.findChildViewById(rootView, id);
      if (cardView9 == null) {
        break missingId;
      }

      // A FrameLayout lookup that would fail with ClassCastException, not with the missing-id
      // error, if root_layout exists under another view class.
      id = R.id.root_layout;
      FrameLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The containers are looked up last, so a broken card id is reported even when containers
      // are missing too.
      id = R.id.transitions_container1;
      LinearLayout transitionsContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer1 == null) {
        break missingId;
      }

      id = R.id.transitions_container10;
      LinearLayout transitionsContainer10 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer10 == null) {
        break missingId;
      }

      id = R.id.transitions_container11;
      LinearLayout transitionsContainer11 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer11 == null) {
        break missingId;
      }

      id = R.id.transitions_container12;
      LinearLayout transitionsContainer12 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer12 == null) {
        break missingId;
      }

      id = R.id.transitions_container13;
      LinearLayout transitionsContainer13 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer13 == null) {
        break missingId;
      }

      id = R.id.transitions_container14;
      LinearLayout transitionsContainer14 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer14 == null) {
        break missingId;
      }

      // transitions_container15 is the highest number but not the last lookup, because container2
      // through container9 sort after it.
      id = R.id.transitions_container15;
      LinearLayout transitionsContainer15 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer15 == null) {
        break missingId;
      }

      id = R.id.transitions_container2;
      LinearLayout transitionsContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer2 == null) {
        break missingId;
      }

      id = R.id.transitions_container3;
      LinearLayout transitionsContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer3 == null) {
        break missingId;
      }

      id = R.id.transitions_container4;
      LinearLayout transitionsContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer4 == null) {
        break missingId;
      }

      id = R.id.transitions_container5;
      LinearLayout transitionsContainer5 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer5 == null) {
        break missingId;
      }

      id = R.id.transitions_container6;
      LinearLayout transitionsContainer6 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer6 == null) {
        break missingId;
      }

      id = R.id.transitions_container7;
      LinearLayout transitionsContainer7 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer7 == null) {
        break missingId;
      }

      id = R.id.transitions_container8;
      LinearLayout transitionsContainer8 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer8 == null) {
        break missingId;
      }

      // Final lookup; if it passes, every local is non-null and construction cannot fail except on
      // the root cast.
      id = R.id.transitions_container9;
      LinearLayout transitionsContainer9 = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer9 == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every child is found, so a wrong root type
      // with missing children reports the missing id first, while a wrong root type with all
      // children present throws ClassCastException.
      return new BookContentBinding((NestedScrollView) rootView, Btn1, Btn10, Btn11, Btn12, Btn13,
          Btn14, Btn15, Btn16, Btn17, Btn18, Btn19, Btn2, Btn20, Btn21, Btn22, Btn23, Btn24, Btn25,
          Btn26, Btn27, Btn28, Btn29, Btn3, Btn30, Btn4, Btn5, Btn6, Btn7, Btn8, Btn9, cardView1,
          cardView10, cardView11, cardView12, cardView13, cardView14, cardView15, cardView16,
          cardView17, cardView18, cardView19, cardView2, cardView20, cardView21, cardView22,
          cardView23, cardView24, cardView25, cardView26, cardView27, cardView28, cardView29,
          cardView3, cardView30, cardView4, cardView5, cardView6, cardView7, cardView8, cardView9,
          rootLayout, transitionsContainer1, transitionsContainer10, transitionsContainer11,
          transitionsContainer12, transitionsContainer13, transitionsContainer14,
          transitionsContainer15, transitionsContainer2, transitionsContainer3,
          transitionsContainer4, transitionsContainer5, transitionsContainer6,
          transitionsContainer7, transitionsContainer8, transitionsContainer9);
    }
    // Reached only through a break, so id holds the failing id; getResourceName turns it into the
    // package:type/entry form, for example the entry Btn10 under type id when that button was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare it; the message
    // concatenates the fixed prefix and the resource name, giving "Missing required view with ID:
    // " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
