/*
 * Shows one shared search screen for whichever proforma format was picked, taking the format index
 * from the "position" argument. That index decides three things: which PF destination the search
 * button opens, which heading onResume gives the host ProformaActivity, and the value passed to
 * its dispatchInformation. A local "TAG_REFRESH" broadcast is listened for only between onResume
 * and onPause. When one arrives, refresh and changeLanguage re-read the label strings from
 * IfmsSplashActivity.resources. The binding exists from onCreateView to onDestroyView, and
 * changeLanguage needs it set.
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
import com.quadetra.budget.rajasthan.databinding.FragmentPFCommonBinding;

public class PFCommonFragment extends Fragment {
    /**
     * Set in onCreateView only when the host is a ProformaActivity; onResume and onPause pass it
     * to LocalBroadcastManager as the context.
     */
    ProformaActivity activity;
    /**
     * A new receiver is made in every onResume, and that same one is unregistered in onPause, so
     * one registration is paired with one removal.
     */
    MyReceiver receiver;

    /**
     * Format index 0 to 9 from the arguments; Bundle.getInt gives 0 when the key is absent, so a
     * missing index acts as the first format.
     */
    private int position;
    private FragmentPFCommonBinding binding;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // getArguments() must be non-null here because the result is dereferenced directly;
        // ProformaFragment navigates here with a bundle holding this key.
        position =arguments.getInt("position");
        binding = FragmentPFCommonBinding.inflate(inflater, container, false);

        binding.find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps the index to a destination. Only index 0 forwards the original arguments;
                // the rest navigate with no bundle. Indexes 4 and 5 both open PF5Fragment, and 6
                // to 9 open PF6Fragment to PF9Fragment. Any other index makes the click do
                // nothing.
                if(position == 0){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF1Fragment,arguments);
                }
                else if(position == 1){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF2Fragment,null);
                }
                else if(position == 2){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF3Fragment,null);
                }
                else if(position == 3){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF4Fragment,null);
                }
                else if(position == 4){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF5Fragment,null);
                }
                else if(position == 5){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF5Fragment,null);
                }
                else if(position == 6){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF6Fragment,null);
                }
                else if(position == 7){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF7Fragment,null);
                }
                else if(position == 8){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF8Fragment,null);
                }
                else if(position == 9){
                    Navigation.findNavController(binding.getRoot()).navigate(R.id.PF9Fragment,null);
                }
            }
        });
        if(getActivity() instanceof ProformaActivity){
            activity=((ProformaActivity)getActivity());
            // Clears the blue sub-heading; the main heading is set later in onResume.
            activity.blueHeading("");
        }
        changeLanguage();
        ((ProformaActivity)getActivity()).dispatchInformation(position);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Unregisters the receiver registered in onResume, so a broadcast cannot reach this
        // fragment while paused. The binding is cleared in onDestroyView, so changeLanguage must
        // not run again until onCreateView inflates a new one.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the inflated views once the fragment's view is gone.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        if (getActivity() instanceof ProformaActivity) {
            ProformaActivity activity = (ProformaActivity) getActivity();
            activity.blueHeading("");
            // The heading follows the same index mapping as the search button, with 4 and 5 both
            // showing proforma5.
            if(position == 0){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma1));
            }
            else if(position == 1){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma2));
            }
            else if(position == 2){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma3));
            }
            else if(position == 3){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma4));
            }
            else if(position == 4){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma5));
            }
            else if(position == 5){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma5));
            }
            else if(position == 6){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma6));
            }
            else if(position == 7){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma7));
            }
            else if(position == 8){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma8));
            }
            else if(position == 9){
                activity.headingName(IfmsSplashActivity.resources.getString(R.string.proforma9));
            }
        }
        receiver = new MyReceiver();
        // Uses the activity field set in onCreateView, not the local variable declared in the
        // block above.
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver, new IntentFilter("TAG_REFRESH"));
        super.onResume();
    }

    public void refresh() {
        // Updates labels only while a PFCommonFragment is the current destination of the proforma
        // nav host, because this receiver hears every TAG_REFRESH broadcast.
        if(getParentFragmentManager().findFragmentById(R.id.nav_host_fragment_content_proforma) instanceof PFCommonFragment){
            changeLanguage();
        }
    }
    void changeLanguage(){
        // Every label text is looked up in IfmsSplashActivity.resources, so whatever that object
        // holds decides the language shown.
        binding.textView1.setText(IfmsSplashActivity.resources.getString(R.string.budget_head_colon));
        binding.headType.setText(IfmsSplashActivity.resources.getString(R.string.head_type_colon));
        binding.votedRadioButton.setText(IfmsSplashActivity.resources.getString(R.string.central_assistance));
        binding.chargedRadioButton.setText(IfmsSplashActivity.resources.getString(R.string.state_fund));
        binding.find.setText(IfmsSplashActivity.resources.getString(R.string.search));
    }

    /**
     * Any local broadcast with action TAG_REFRESH reaches refresh; the intent's extras are
     * ignored.
     */
    class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }
}
