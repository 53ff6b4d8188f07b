package com.quadetra.budget.rajasthan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadetra.budget.rajasthan.R;

/**
 * Binding for the fragment_p_f4 layout. The layout declares no child views with IDs, so only
 * the root is bound and bind does no lookups.
 */
public final class FragmentPF4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentPF4Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPF4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPF4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_p_f4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The explicit null check stands in for the per-view lookups of the other bindings. A
   * non-FrameLayout root still fails at the cast.
   */
  @NonNull
  public static FragmentPF4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPF4Binding((FrameLayout) rootView);
  }
}
