/*
 * Shows the ninth proforma page as a set of format labels, and a tap on the first card opens
 * PF9FragmentDetails. While resumed, it listens for the host's TAG_REFRESH broadcast. It then
 * rewrites its labels and the host heading from the shared resources, which the host swaps on a
 * language change.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import static com.quadetra.budget.rajasthan.IfmsSplashActivity.resources;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.ProformaActivity;
import com.quadetra.budget.rajasthan.databinding.FragmentPF9Binding;

public class PF9Fragment extends Fragment {

    private FragmentPF9Binding binding;
    /**
     * Host captured in onCreateView. onPause, onResume and changeLanguage use it and rely on that
     * assignment having happened.
     */
    ProformaActivity activity;
    MyReceiver receiver;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentPF9Binding.inflate(inflater, container, false);
        if (getActivity() instanceof ProformaActivity) {
            activity = (ProformaActivity) getActivity();
            // Clears the sub-heading; the host applies this after its 100 ms delay.
            activity.blueHeading("");
        }

        binding.cardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by destination id with no arguments.
                Navigation.findNavController(binding.getRoot()).navigate(R.id.PF9FragmentDetails, null);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Removes the receiver registered in onResume, so broadcasts stop reaching this page once
        // it leaves the foreground.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // A new receiver is made on each resume, paired with the unregister in onPause. The direct
        // changeLanguage call then picks up any switch made while paused.
        receiver = new MyReceiver();
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter("TAG_REFRESH"));
        changeLanguage();
        super.onResume();
    }

    public void refresh() {
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment f = fragmentManager.findFragmentById(R.id.nav_host_fragment_content_proforma);
        // Relabels only when the fragment in the navigation host's container is a PF9Fragment,
        // meaning this page is the one on screen.
        if (f instanceof PF9Fragment) {
            changeLanguage();
        }
    }

    void changeLanguage() {
        // Sets the heading at once, overriding whatever the host chose for this page.
        activity.headingName(resources.getString(R.string.proforma9));

        binding.estimates.setText(resources.getString(R.string.formats_estimates));
        binding.newItems.setText(resources.getString(R.string.formats_new_items));
        binding.officeExpanses.setText(resources.getString(R.string.formats_office_expanses));
        binding.committed.setText(resources.getString(R.string.formats_committed));

    }

    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }
}
