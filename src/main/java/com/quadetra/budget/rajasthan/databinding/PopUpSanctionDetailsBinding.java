/*
 * Binds the views of the pop_up_sanction_details layout to typed fields: two RadioButtons, a
 * RadioGroup, a submit Button, a close ImageButton and their containers. inflate produces the view
 * tree and hands its root to bind. bind fetches each child by id and throws NullPointerException
 * naming the first required id it cannot find. Because the constructor is private, bind is the
 * only path that creates a binding, and every binding it returns has all fields set.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

/**
 * Fields are final and set once by the constructor, so a binding always refers to the views of the
 * tree it was bound from.
 */
public final class PopUpSanctionDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fetches the two radio buttons and adSearchRadioGroup independently by id, so the binding
   * itself does not check that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton adRadioButton;

  @NonNull
  public final RelativeLayout adRadioButtonRl;

  @NonNull
  public final RadioGroup adSearchRadioGroup;

  @NonNull
  public final RelativeLayout btnRl;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final RadioButton fdRadioButton;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  @NonNull
  public final TextView txtView;

  /**
   * Only stores the references; every check has already been done in bind.
   */
  private PopUpSanctionDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton adRadioButton, @NonNull RelativeLayout adRadioButtonRl,
      @NonNull RadioGroup adSearchRadioGroup, @NonNull RelativeLayout btnRl,
      @NonNull CardView cardViewMain, @NonNull RadioButton fdRadioButton,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout rlCustomLayout,
      @NonNull LinearLayout shareLin, @NonNull Button submitBtn,
      @NonNull FrameLayout transitionsContainer, @NonNull FrameLayout transitionsContent,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.adRadioButton = adRadioButton;
    this.adRadioButtonRl = adRadioButtonRl;
    this.adSearchRadioGroup = adSearchRadioGroup;
    this.btnRl = btnRl;
    this.cardViewMain = cardViewMain;
    this.fdRadioButton = fdRadioButton;
    this.ibClose = ibClose;
    this.rlCustomLayout = rlCustomLayout;
    this.shareLin = shareLin;
    this.submitBtn = submitBtn;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpSanctionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpSanctionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout's own root; parent
    // only shapes its LayoutParams. A true attachToParent needs a non-null parent, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.pop_up_sanction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding the required ids, not only one from inflate. A view found with the
   * right id but a different class fails with ClassCastException at its assignment rather than
   * with the missing-view error.
   */
  @NonNull
  public static PopUpSanctionDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Twelve ids are checked in the order written, and the first failure leaves the block. For
    // example, if only txtView is missing, the eleven earlier lookups pass, id is left at
    // R.id.txtView, and the error names that resource.
    missingId: {
      id = R.id.adRadioButton;
      RadioButton adRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (adRadioButton == null) {
        break missingId;
      }

      id = R.id.adRadioButtonRl;
      RelativeLayout adRadioButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (adRadioButtonRl == null) {
        break missingId;
      }

      id = R.id.adSearchRadioGroup;
      RadioGroup adSearchRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (adSearchRadioGroup == null) {
        break missingId;
      }

      id = R.id.btnRl;
      RelativeLayout btnRl = ViewBindings.findChildViewById(rootView, id);
      if (btnRl == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.fdRadioButton;
      RadioButton fdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fdRadioButton == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // The root is cast, not looked up, so id keeps its previous value. A root that is not a
      // RelativeLayout fails here with ClassCastException before shareLin and the ids after it are
      // checked.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.shareLin;
      LinearLayout shareLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLin == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      Button submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.transitions_container;
      FrameLayout transitionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContainer == null) {
        break missingId;
      }

      id = R.id.transitions_content;
      FrameLayout transitionsContent = ViewBindings.findChildViewById(rootView, id);
      if (transitionsContent == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = ViewBindings.findChildViewById(rootView, id);
      if (txtView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root is passed both as rootView and,
      // through rlCustomLayout, a second time.
      return new PopUpSanctionDetailsBinding((RelativeLayout) rootView, adRadioButton,
          adRadioButtonRl, adSearchRadioGroup, btnRl, cardViewMain, fdRadioButton, ibClose,
          rlCustomLayout, shareLin, submitBtn, transitionsContainer, transitionsContent, txtView);
    }
    // Runs only after a break. getResourceName turns the int id into a package:type/entry name, so
    // the message identifies the missing view by its layout name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
