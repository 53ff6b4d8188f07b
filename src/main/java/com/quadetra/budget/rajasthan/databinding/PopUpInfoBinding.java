/*
 * Binds the views of the pop_up_info layout to typed, non-null fields, following the same scheme
 * as PopUpCommonBinding. The inflate overloads build the tree from R.layout.pop_up_info and pass
 * its root to bind. bind checks each required child by resource id in a fixed order and builds an
 * instance only when all are present. The first absent view stops binding with a
 * NullPointerException naming its id. The root must be a RelativeLayout and is exposed both by
 * getRoot and as rlCustomLayout.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadetra.budget.rajasthan.R;

public final class PopUpInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is assigned only through bind after a null check, so none of them can
   * be null on a constructed binding.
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
  public final RadioButton deptIdRadioButton;

  @NonNull
  public final TextInputEditText editTextId;

  @NonNull
  public final TextInputLayout editTextIdLayout;

  @NonNull
  public final RadioButton fdRadioButton;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RadioButton ifmsIdRadioButton;

  @NonNull
  public final RelativeLayout radioButtonRl;

  /**
   * The root view itself, not a child: bind assigns it from the cast rootView, so it is the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final RadioGroup searchRadioGroup;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private PopUpInfoBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton adRadioButton,
      @NonNull RelativeLayout adRadioButtonRl, @NonNull RadioGroup adSearchRadioGroup,
      @NonNull RelativeLayout btnRl, @NonNull CardView cardViewMain,
      @NonNull RadioButton deptIdRadioButton, @NonNull TextInputEditText editTextId,
      @NonNull TextInputLayout editTextIdLayout, @NonNull RadioButton fdRadioButton,
      @NonNull ImageButton ibClose, @NonNull RadioButton ifmsIdRadioButton,
      @NonNull RelativeLayout radioButtonRl, @NonNull RelativeLayout rlCustomLayout,
      @NonNull RadioGroup searchRadioGroup, @NonNull LinearLayout shareLin,
      @NonNull Button submitBtn, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent, @NonNull TextView txtView) {
    this.rootView = rootView;
    this.adRadioButton = adRadioButton;
    this.adRadioButtonRl = adRadioButtonRl;
    this.adSearchRadioGroup = adSearchRadioGroup;
    this.btnRl = btnRl;
    this.cardViewMain = cardViewMain;
    this.deptIdRadioButton = deptIdRadioButton;
    this.editTextId = editTextId;
    this.editTextIdLayout = editTextIdLayout;
    this.fdRadioButton = fdRadioButton;
    this.ibClose = ibClose;
    this.ifmsIdRadioButton = ifmsIdRadioButton;
    this.radioButtonRl = radioButtonRl;
    this.rlCustomLayout = rlCustomLayout;
    this.searchRadioGroup = searchRadioGroup;
    this.shareLin = shareLin;
    this.submitBtn = submitBtn;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; this is the view to attach or show, identical to rlCustomLayout.
    return rootView;
  }

  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no layout parameters from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater returns the layout's own root, which bind needs, rather than
    // the parent; parent is still used for layout parameters.
    View root = inflater.inflate(R.layout.pop_up_info, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    // Checks run in the order below and only the first absent view is named: with both btnRl and
    // txtView missing, the block breaks at btnRl and the message reports btnRl.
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

      id = R.id.deptIdRadioButton;
      RadioButton deptIdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (deptIdRadioButton == null) {
        break missingId;
      }

      id = R.id.editTextId;
      // Typed as the Material TextInputEditText, so the layout must use that class under
      // editTextId; a plain EditText there fails this assignment with ClassCastException.
      TextInputEditText editTextId = ViewBindings.findChildViewById(rootView, id);
      if (editTextId == null) {
        break missingId;
      }

      id = R.id.editTextIdLayout;
      TextInputLayout editTextIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdLayout == null) {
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

      id = R.id.ifmsIdRadioButton;
      RadioButton ifmsIdRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (ifmsIdRadioButton == null) {
        break missingId;
      }

      id = R.id.radioButtonRl;
      RelativeLayout radioButtonRl = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonRl == null) {
        break missingId;
      }

      // Taken by cast, not lookup, because the id lookup searches only beneath rootView; a root
      // that is not a RelativeLayout throws ClassCastException here, once the twelve earlier
      // lookups have passed.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.searchRadioGroup;
      RadioGroup searchRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchRadioGroup == null) {
        break missingId;
      }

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

      // Reached only if no check broke out, so every argument is non-null; the cast rootView and
      // rlCustomLayout are passed as the same object.
      return new PopUpInfoBinding((RelativeLayout) rootView, adRadioButton, adRadioButtonRl,
          adSearchRadioGroup, btnRl, cardViewMain, deptIdRadioButton, editTextId, editTextIdLayout,
          fdRadioButton, ibClose, ifmsIdRadioButton, radioButtonRl, rlCustomLayout,
          searchRadioGroup, shareLin, submitBtn, transitionsContainer, transitionsContent, txtView);
    }
    // Runs only after a break; id holds the first missing view's resource id, which
    // getResourceName turns into the full resource name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
