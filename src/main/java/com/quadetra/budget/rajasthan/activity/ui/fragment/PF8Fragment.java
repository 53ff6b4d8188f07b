/*
 * Shows the eighth proforma page as a fixed inflated layout with no arguments or host calls.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quadetra.budget.rajasthan.databinding.FragmentPF8Binding;

public class PF8Fragment extends Fragment {
    FragmentPF8Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPF8Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

}
