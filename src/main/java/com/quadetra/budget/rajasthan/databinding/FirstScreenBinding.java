/*
 * Holds typed references to the first screen's views under a RelativeLayout root. These include
 * logos, a circular splash image, two language FloatingActionButtons, a ListView, a
 * BottomNavigationView and several text labels. inflate builds the tree from the first_screen
 * layout and passes it to bind, which resolves each view by ID in turn and builds the holder only
 * when every lookup succeeds. The navigation_disclaimer, nic_logo and rel views are looked up
 * directly here, not through a nested DisclaimerBinding, so they are fields of this class. A
 * missing view makes bind throw, naming the first ID not found.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quadetra.budget.rajasthan.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public final class FirstScreenBinding implements ViewBinding {
  /**
   * The RelativeLayout handed to bind, returned by getRoot and also stored as rLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ashok;

  @NonNull
  public final ImageView digitalIndialogo;

  @NonNull
  public final LinearLayout firstLin4;

  /**
   * Typed as LinearLayout, so the view with ID frame must be a LinearLayout or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final LinearLayout frame;

  /**
   * A CircularImageView from a third-party library; its ID lookup is cast to that class, so a
   * plain ImageView in the layout would fail the cast.
   */
  @NonNull
  public final CircularImageView imgSplash;

  @NonNull
  public final FloatingActionButton langEng;

  @NonNull
  public final FloatingActionButton langHindi;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout llTransitionContainer;

  @NonNull
  public final BottomNavigationView navigationDisclaimer;

  @NonNull
  public final ImageView nicLogo;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rLayout;

  @NonNull
  public final RelativeLayout rel;

  /**
   * Typed as LinearLayout even though it shares a name pattern with the RelativeLayout fields.
   */
  @NonNull
  public final LinearLayout rl2;

  @NonNull
  public final TextView textPay;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView txtFnc;

  @NonNull
  public final TextView txtGovt;

  @NonNull
  public final TextView txtifms;

  @NonNull
  public final TextView ver;

  /**
   * Private and called only from bind, so bind's null checks always run before an instance exists.
   */
  private FirstScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ashok,
      @NonNull ImageView digitalIndialogo, @NonNull LinearLayout firstLin4,
      @NonNull LinearLayout frame, @NonNull CircularImageView imgSplash,
      @NonNull FloatingActionButton langEng, @NonNull FloatingActionButton langHindi,
      @NonNull ListView listView, @NonNull RelativeLayout llTransitionContainer,
      @NonNull BottomNavigationView navigationDisclaimer, @NonNull ImageView nicLogo,
      @NonNull RelativeLayout rLayout, @NonNull RelativeLayout rel, @NonNull LinearLayout rl2,
      @NonNull TextView textPay, @NonNull TextView textView4, @NonNull TextView txtFnc,
      @NonNull TextView txtGovt, @NonNull TextView txtifms, @NonNull TextView ver) {
    this.rootView = rootView;
    this.ashok = ashok;
    this.digitalIndialogo = digitalIndialogo;
    this.firstLin4 = firstLin4;
    this.frame = frame;
    this.imgSplash = imgSplash;
    this.langEng = langEng;
    this.langHindi = langHindi;
    this.listView = listView;
    this.llTransitionContainer = llTransitionContainer;
    this.navigationDisclaimer = navigationDisclaimer;
    this.nicLogo = nicLogo;
    this.rLayout = rLayout;
    this.rel = rel;
    this.rl2 = rl2;
    this.textPay = textPay;
    this.textView4 = textView4;
    this.txtFnc = txtFnc;
    this.txtGovt = txtGovt;
    this.txtifms = txtifms;
    this.ver = ver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params; attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FirstScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.first_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstScreenBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that, after a break, it identifies the missing view
    // for the message.
    int id;
    // Any null lookup jumps past the constructor call to the throw below. The order of lookups
    // therefore fixes which ID is reported: if both txtGovt and ver are absent, only txtGovt is
    // named.
    missingId: {
      id = R.id.ashok;
      ImageView ashok = ViewBindings.findChildViewById(rootView, id);
      if (ashok == null) {
        break missingId;
      }

      id = R.id.digital_indialogo;
      ImageView digitalIndialogo = ViewBindings.findChildViewById(rootView, id);
      if (digitalIndialogo == null) {
        break missingId;
      }

      id = R.id.first_lin4;
      LinearLayout firstLin4 = ViewBindings.findChildViewById(rootView, id);
      if (firstLin4 == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imgSplash;
      CircularImageView imgSplash = ViewBindings.findChildViewById(rootView, id);
      if (imgSplash == null) {
        break missingId;
      }

      id = R.id.lang_eng;
      // The same lang_eng and lang_hindi IDs are used by the feedback screen binding, but here
      // they are resolved within this layout's own tree.
      FloatingActionButton langEng = ViewBindings.findChildViewById(rootView, id);
      if (langEng == null) {
        break missingId;
      }

      id = R.id.lang_hindi;
      FloatingActionButton langHindi = ViewBindings.findChildViewById(rootView, id);
      if (langHindi == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_transition_container;
      RelativeLayout llTransitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTransitionContainer == null) {
        break missingId;
      }

      id = R.id.navigation_disclaimer;
      BottomNavigationView navigationDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (navigationDisclaimer == null) {
        break missingId;
      }

      id = R.id.nic_logo;
      ImageView nicLogo = ViewBindings.findChildViewById(rootView, id);
      if (nicLogo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step sits between lookups without
      // changing id and cannot break out.
      RelativeLayout rLayout = (RelativeLayout) rootView;

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rl2;
      LinearLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.text_pay;
      TextView textPay = ViewBindings.findChildViewById(rootView, id);
      if (textPay == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.txtFnc;
      TextView txtFnc = ViewBindings.findChildViewById(rootView, id);
      if (txtFnc == null) {
        break missingId;
      }

      id = R.id.txtGovt;
      TextView txtGovt = ViewBindings.findChildViewById(rootView, id);
      if (txtGovt == null) {
        break missingId;
      }

      id = R.id.txtifms;
      TextView txtifms = ViewBindings.findChildViewById(rootView, id);
      if (txtifms == null) {
        break missingId;
      }

      id = R.id.ver;
      TextView ver = ViewBindings.findChildViewById(rootView, id);
      if (ver == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a RelativeLayout; rLayout was already cast
      // the same way, so a wrong root type fails there first.
      return new FirstScreenBinding((RelativeLayout) rootView, ashok, digitalIndialogo, firstLin4,
          frame, imgSplash, langEng, langHindi, listView, llTransitionContainer,
          navigationDisclaimer, nicLogo, rLayout, rel, rl2, textPay, textView4, txtFnc, txtGovt,
          txtifms, ver);
    }
    // getResourceName maps the numeric ID to its full resource name, which becomes the text after
    // the fixed prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
