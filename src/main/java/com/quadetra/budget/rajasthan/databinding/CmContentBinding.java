/*
 * Binds the cm_content layout, a RelativeLayout holding a WebView and an ImageView, and exposes
 * both as final fields. inflate builds the tree, and bind checks both ids before the private
 * constructor stores them, so a returned instance never has a null child.
 */
package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadetra.budget.rajasthan.R;

public final class CmContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field and its type share the name WebView; in an expression inside this class the name
   * means the field, and in a declaration it means the type, as in the local variable declared in
   * bind.
   */
  @NonNull
  public final WebView WebView;

  @NonNull
  public final ImageView holder;

  private CmContentBinding(@NonNull RelativeLayout rootView, @NonNull WebView WebView,
      @NonNull ImageView holder) {
    this.rootView = rootView;
    this.WebView = WebView;
    this.holder = holder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not parent, reaches bind; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cm_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.WebView;
      WebView WebView = ViewBindings.findChildViewById(rootView, id);
      if (WebView == null) {
        break missingId;
      }

      id = R.id.holder;
      ImageView holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      return new CmContentBinding((RelativeLayout) rootView, WebView, holder);
    }
    // If the WebView lookup fails, holder is never searched, and the message carries the resource
    // name of R.id.WebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
