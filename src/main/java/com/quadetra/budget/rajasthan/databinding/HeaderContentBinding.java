/*
 * Binds the header_content layout so callers can reach its headings and texts through typed
 * fields. The inflate overloads build the tree and pass its root to bind. bind looks up each
 * required child in a fixed order and, only when none is missing, passes them with the root to the
 * private constructor. headerLayout and the root are the same ConstraintLayout, so two fields name
 * one object.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class HeaderContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adminDept1;

  @NonNull
  public final LinearLayout allCont;

  @NonNull
  public final TextView headerHeading;

  /**
   * Refers to the root view that rootView also holds, not to a child; bind fills both from one
   * cast.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerSubHeading;

  @NonNull
  public final LinearLayout linAshok;

  @NonNull
  public final TextView loveMusic;

  private HeaderContentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adminDept1,
      @NonNull LinearLayout allCont, @NonNull TextView headerHeading,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerSubHeading,
      @NonNull LinearLayout linAshok, @NonNull TextView loveMusic) {
    this.rootView = rootView;
    this.adminDept1 = adminDept1;
    this.allCont = allCont;
    this.headerHeading = headerHeading;
    this.headerLayout = headerLayout;
    this.headerSubHeading = headerSubHeading;
    this.linAshok = linAshok;
    this.loveMusic = loveMusic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching is done by hand below, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.header_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderContentBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.admin_dept1;
      TextView adminDept1 = ViewBindings.findChildViewById(rootView, id);
      if (adminDept1 == null) {
        break missingId;
      }

      id = R.id.all_cont;
      LinearLayout allCont = ViewBindings.findChildViewById(rootView, id);
      if (allCont == null) {
        break missingId;
      }

      id = R.id.header_heading;
      TextView headerHeading = ViewBindings.findChildViewById(rootView, id);
      if (headerHeading == null) {
        break missingId;
      }

      // The root is taken by cast instead of by lookup, because the child search looks only below
      // the root. A root of another type throws ClassCastException here, before the last three
      // lookups run.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.header_sub_heading;
      TextView headerSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (headerSubHeading == null) {
        break missingId;
      }

      id = R.id.lin_ashok;
      LinearLayout linAshok = ViewBindings.findChildViewById(rootView, id);
      if (linAshok == null) {
        break missingId;
      }

      id = R.id.love_music;
      TextView loveMusic = ViewBindings.findChildViewById(rootView, id);
      if (loveMusic == null) {
        break missingId;
      }

      return new HeaderContentBinding((ConstraintLayout) rootView, adminDept1, allCont,
          headerHeading, headerLayout, headerSubHeading, linAshok, loveMusic);
    }
    // Converts the failed id to its resource name. For example, if love_music is absent while all
    // earlier views exist, the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
