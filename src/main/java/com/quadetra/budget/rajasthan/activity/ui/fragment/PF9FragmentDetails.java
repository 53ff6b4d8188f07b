/*
 * Shows a detail page reached from PF9Fragment, with headings and five running-sum labels. Its
 * button opens PFCommonFragment with position 9. Like PF9Fragment, it registers for TAG_REFRESH
 * while resumed. It then rewrites the host heading and its labels from the shared resources, so a
 * language switch in ProformaActivity reaches it.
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
import com.quadetra.budget.rajasthan.databinding.DetailsFragmentPFBinding;

public class PF9FragmentDetails extends Fragment {

    private DetailsFragmentPFBinding binding;
    ProformaActivity activity;
    MyReceiver receiver;
    /**
     * Argument bundle made anew with each view and reused across clicks, so a repeat click only
     * rewrites the same key.
     */
    Bundle bundle;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DetailsFragmentPFBinding.inflate(inflater, container, false);
        if (getActivity() instanceof ProformaActivity) {
            activity = (ProformaActivity) getActivity();
            // Clears the sub-heading; the host applies this after its 100 ms delay.
            activity.blueHeading("");
        }

        bundle = new Bundle();

        binding.budgetHeadBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 9 is the highest index that ProformaActivity.changeLanguage maps to a heading
                // while PFCommonFragment is shown, giving proforma9.
                bundle.putInt("position", 9);
                Navigation.findNavController(binding.getRoot()).navigate(R.id.PFCommonFragment, bundle);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onPause() {
        // Removes the receiver registered in onResume, so broadcasts stop while the page is not in
        // the foreground.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiver);
        super.onPause();
    }

    @Override
    public void onResume() {
        // A new receiver is made on each resume, paired with the unregister in onPause. The direct
        // changeLanguage call then catches a switch made while paused.
        receiver = new MyReceiver();
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiver,
                new IntentFilter("TAG_REFRESH"));
        changeLanguage();
        super.onResume();
    }

    public void refresh() {
        FragmentManager fragmentManager = getParentFragmentManager();
        Fragment f = fragmentManager.findFragmentById(R.id.nav_host_fragment_content_proforma);
        // Relabels only when the fragment in the navigation host's container is this type, meaning
        // the page is on screen.
        if (f instanceof PF9FragmentDetails) {
            changeLanguage();
        }
    }

    void changeLanguage() {
        // Sets the heading at once with this page's own string, replacing the one the host chose.
        activity.headingName(resources.getString(R.string.formats_estimates));

        binding.heading0.setText(resources.getString(R.string.detailed_budget_estimate_of_expenditure));
        binding.actualExpenditureFigures.setText(resources.getString(R.string.actual_expenditure_figures));
        binding.incomeExpenditureEstimate.setText(resources.getString(R.string.income_expenditure_estimate));

        binding.expenditure.setText(resources.getString(R.string.expenditure));

        // All five running-sum labels share one string, so a single resource change updates every
        // column.
        binding.expensesSoFarRunningSum.setText(resources.getString(R.string.running_sum));
        binding.pendingBillRunningSum.setText(resources.getString(R.string.running_sum));
        binding.spendingRunningSum.setText(resources.getString(R.string.running_sum));
        binding.revisedEstimatesRunningSum.setText(resources.getString(R.string.running_sum));
        binding.iExpEstRunningSum.setText(resources.getString(R.string.running_sum));
    }

    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            refresh();
        }
    }

}
