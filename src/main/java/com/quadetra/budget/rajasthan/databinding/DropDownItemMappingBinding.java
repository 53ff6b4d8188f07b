/*
 * Wraps the drop_down_item_mapping layout, which consists of one TextView acting as both root and
 * bound view. inflate produces it and bind validates and casts it.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadetra.budget.rajasthan.R;

public final class DropDownItemMappingBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private DropDownItemMappingBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownItemMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownItemMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_down_item_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownItemMappingBinding bind(@NonNull View rootView) {
    // Rejects null with a NullPointerException carrying the message rootView, so the casts below
    // never see null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is simply the root cast to TextView, the same object getRoot returns. Any other view
    // type throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new DropDownItemMappingBinding((TextView) rootView, text1);
  }
}
