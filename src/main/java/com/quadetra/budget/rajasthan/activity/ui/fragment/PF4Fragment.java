/*
 * Shows the fourth proforma page as a fixed inflated layout. It reads no arguments and sends
 * nothing to the host.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quadetra.budget.rajasthan.databinding.FragmentPF4Binding;

public class PF4Fragment extends Fragment {

    private FragmentPF4Binding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only runs the base lifecycle; no arguments or saved state are read here.
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentPF4Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

}
