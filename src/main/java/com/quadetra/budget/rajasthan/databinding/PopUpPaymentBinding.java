/*
 * Binds the views of the pop_up_payment layout to typed fields. Either inflate overload inflates
 * that layout and passes its root to bind. bind looks up nine children by id, casts the root for
 * rlCustomLayout, and builds the binding through the private constructor only when every lookup
 * succeeds. Otherwise it throws NullPointerException naming the first id it could not find.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class PopUpPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView Heading;

  @NonNull
  public final TextView Heading2;

  @NonNull
  public final CardView cardViewMain;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlCustomLayout;

  @NonNull
  public final LinearLayout shareLin;

  @NonNull
  public final FrameLayout transitionsContainer;

  @NonNull
  public final FrameLayout transitionsContent;

  /**
   * Typed only as View, so whatever widget class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View view;

  private PopUpPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView Heading,
      @NonNull TextView Heading2, @NonNull CardView cardViewMain, @NonNull ImageButton ibClose,
      @NonNull ListView listView, @NonNull RelativeLayout rlCustomLayout,
      @NonNull LinearLayout shareLin, @NonNull FrameLayout transitionsContainer,
      @NonNull FrameLayout transitionsContent, @NonNull View view) {
    this.rootView = rootView;
    this.Heading = Heading;
    this.Heading2 = Heading2;
    this.cardViewMain = cardViewMain;
    this.ibClose = ibClose;
    this.listView = listView;
    this.rlCustomLayout = rlCustomLayout;
    this.shareLin = shareLin;
    this.transitionsContainer = transitionsContainer;
    this.transitionsContent = transitionsContent;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root, while passing
    // parent still gives it LayoutParams for that container. A true attachToParent therefore needs
    // a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.pop_up_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree holding the required ids. A found view of the wrong class fails with
   * ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static PopUpPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Lookups run in field order and the block is left at the first failure. For example, a layout
    // lacking both listView and shareLin reports only listView.
    missingId: {
      id = R.id.Heading;
      TextView Heading = ViewBindings.findChildViewById(rootView, id);
      if (Heading == null) {
        break missingId;
      }

      id = R.id.Heading2;
      TextView Heading2 = ViewBindings.findChildViewById(rootView, id);
      if (Heading2 == null) {
        break missingId;
      }

      id = R.id.card_view_main;
      CardView cardViewMain = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMain == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast, not looked up. This runs before shareLin is checked, so a root that is
      // not a RelativeLayout fails here with ClassCastException even if later ids are also
      // missing.
      RelativeLayout rlCustomLayout = (RelativeLayout) rootView;

      id = R.id.shareLin;
      LinearLayout shareLin = ViewBindings.findChildViewById(rootView, id);
      if (shareLin == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView and rlCustomLayout receive the same object.
      return new PopUpPaymentBinding((RelativeLayout) rootView, Heading, Heading2, cardViewMain,
          ibClose, listView, rlCustomLayout, shareLin, transitionsContainer, transitionsContent,
          view);
    }
    // id still holds the value from the lookup that broke out, and getResourceName turns it into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
