/*
 * Shows the first proforma page. When hosted by ProformaActivity, it sets the activity's
 * sub-heading and heading for that page as its view is created.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.ProformaActivity;
import com.quadetra.budget.rajasthan.databinding.FragmentPF1Binding;

public class PF1Fragment extends Fragment {

    private FragmentPF1Binding binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPF1Binding.inflate(inflater, container, false);

        // getActivity returns null when detached, so the instanceof test makes the heading calls a
        // no-op under any other host or with no host.
        if (getActivity() instanceof ProformaActivity) {
            ProformaActivity activity = (ProformaActivity) getActivity();
            activity.blueHeading(resources.getString(R.string.dept_info));
            activity.headingName(resources.getString(R.string.proforma1));
        }

        return binding.getRoot();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding so the destroyed fragment no longer holds its view tree.
        binding = null;
    }
}
