/*
 * Shows the third proforma page as a fixed inflated layout. It reads no arguments and sends
 * nothing to the host.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quadetra.budget.rajasthan.databinding.FragmentPF3Binding;

public class PF3Fragment extends Fragment {

    private FragmentPF3Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPF3Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view binding once the fragment is destroyed.
        binding = null;
    }

}
