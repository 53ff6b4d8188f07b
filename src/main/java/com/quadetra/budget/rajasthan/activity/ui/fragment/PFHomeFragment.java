/*
 * Shows the proforma home screen and keeps its labels and the host's heading in step with the
 * current language; cardView2 navigates to nav_home. changeLanguage sets the labels on each
 * onResume, and again when a local TAG_REFRESH broadcast arrives between onResume and onPause.
 * refresh chooses what to update by checking which fragment is currently shown in the proforma nav
 * host.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.Navigation;

import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.ProformaActivity;
import com.quadetra.budget.rajasthan.databinding.FragmentHomeBinding;

public class PFHomeFragment extends Fragment {
    /**
     * Set only when the host is a ProformaActivity; onResume, onPause and changeLanguage all use
     * it, so they assume that host.
     */
    ProformaActivity activity;
    MyReceiver receiver;
    private FragmentHomeBinding binding;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        binding.cardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens nav_home with no arguments.
                Navigation.findNavController(binding.cardView2).navigate(R.id.nav_home, null);
            }
        });
        if(getActivity() instanceof ProformaActivity) {
            activity = (ProformaActivity) getActivity();
            activity.blueHeading("");
        }
        return binding.getRoot();
    }
    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        receiver = new MyReceiver();
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("TAG_REFRESH"));
        // Runs after registering, so labels are refreshed every time the fragment returns to the
        // foreground, not only on a broadcast.
        changeLanguage();
        super.onResume();
    }

    public void refresh() {
        Fragment fragmentById = getParentFragmentManager().findFragmentById(R.id.nav_host_fragment_content_proforma);
        // A ProformaFragment on top only gets its main heading reset, a PFHomeFragment gets a full
        // label update, and a PFCommonFragment is left as is.
        if(fragmentById instanceof ProformaFragment){
            activity.headingName(IfmsSplashActivity.resources.getString(R.string.estimation_formats_for_bfc));
        }else if(fragmentById instanceof PFHomeFragment){
            changeLanguage();
        }else if(fragmentById instanceof PFCommonFragment){

        }
    }
    void changeLanguage(){
        binding.bfcFormats.setText(IfmsSplashActivity.resources.getString(R.string.bfc_formats));
        binding.bfcReports.setText(IfmsSplashActivity.resources.getString(R.string.bfc_reports));
        activity.headingName(IfmsSplashActivity.resources.getString(R.string.bfc_));
        activity.blueHeading("");
    }

    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }
}
