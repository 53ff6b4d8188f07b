/*
 * Lists the ten BFC estimation formats in a two-column grid and opens the shared PFCommonFragment
 * with the tapped row's index under the "position" key. The English and Hindi names go to
 * ProformaAdapter, which picks one per row from ProformaActivity.isHindiLang. A local TAG_REFRESH
 * broadcast rebinds every row, so a language change shows up. The receiver lives from onCreateView
 * to onDestroyView, while onResume resets the host activity's two headings.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.OnItemClickListener;
import com.quadetra.budget.rajasthan.activity.ProformaActivity;

public class ProformaFragment extends Fragment  implements View.OnClickListener{
	/**
	 * Root view kept for the click lambda, which uses it to find the NavController.
	 */
	public View view;

	Context mContext;
	@BindView(R.id.rcv_view)
	RecyclerView rcv_view;
	ProformaAdapter proformaAdapter;
	MyReceiver receiver;
	private ProformaActivity activity;
	OnItemClickListener listener;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_proforma, container, false);
		ButterKnife.bind(this, view);
		// Index i in both arrays names the same format, and that index is what PFCommonFragment
		// receives as its position.
		String[] nameArray = new String[]{"Format 1: Details Of Posts", "Format 2: Bank Account Details", "Format 3: Details of Loans and Advances", "Format 4: Gender & Child Budget", "Format 5(A)",
				"Format 5(B): Details of Agriculture Budget of Autonomous Institutions", "Format 6: District wise details of provision of Urban Local Bodies and Panchayat Raj Institutions",
				"Format 7(A): Ongoing Construction Work", "Format 8: Income (Receipts) Budget",
				"Format 9: Detailed Head wise Statement of Expenses"};
		String[] nameArrayHindi = new String[]{"प्रपत्र 1: पदों का विवरण", "प्रपत्र 2: बैंक खातों का विवरण", "प्रपत्र 3: ऋण एवं अग्रिम का विवरण", "प्रपत्र 4: जेण्डर & चाईल्ड बजट विवरण", "प्रपत्र 5(अ): कृषि बजट विवरण",
				"प्रपत्र 5(ब): स्वायत्तशाषी संस्थाओं के कृषि बजट का विवरण", "प्रपत्र 6: शहरी स्थानीय निकायों तथा पंचायत राज संस्थाओं के प्रावधान का जिले वार विवरण",
				"प्रपत्र 7(अ): वर्तमान में जारी निर्माण कार्य", "प्रपत्र 8: आय (प्राप्तियों) का बजट", "प्रपत्र 9: विस्तृत शीर्षवार व्ययों का विवरण"};

		// Kept so onDestroyView unregisters from the same context it registered with.
		mContext = getActivity();

		/*Broadcast*/
		receiver = new MyReceiver();
		// Registered here and unregistered in onDestroyView, so each view holds one receiver.
		LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, new IntentFilter("TAG_REFRESH"));


		GridLayoutManager mlayout = new GridLayoutManager(getActivity(), 2);
		// The item count is fixed by the arrays, so adapter changes never resize the RecyclerView
		// itself.
		rcv_view.setHasFixedSize(true);
		rcv_view.setLayoutManager(mlayout);
		rcv_view.setItemAnimator(new DefaultItemAnimator());
		// One Bundle per view, reused for every tap; each click overwrites position before
		// navigating.
		bundle = new Bundle();
		proformaAdapter = new ProformaAdapter(getActivity(), nameArray, nameArrayHindi, position -> {
			// Indexes 0 to 9 cover all ten rows; any other value, such as -1 from a row with no
			// adapter position, navigates nowhere.
			switch (position) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
				case 8:
				case 9:
					bundle.putInt("position", position);
					Navigation.findNavController(view).navigate(R.id.PFCommonFragment, bundle);
					break;
				default:
					break;
			}
		});
		rcv_view.setAdapter(proformaAdapter);
		return view;
	}

	@Override
	public void onResume() {
		if (getActivity() instanceof ProformaActivity) {
			activity = ((ProformaActivity) getActivity());
			// Set on each return to the foreground, because PFCommonFragment and PFHomeFragment
			// change these headings.
			activity.blueHeading(IfmsSplashActivity.resources.getString(R.string.list_of_proforma));
			activity.headingName(IfmsSplashActivity.resources.getString(R.string.estimation_formats_for_bfc));
		}
		super.onResume();
	}

	@Override
	public void onDestroyView() {
		// The null check plus the reset keeps a second call from unregistering a receiver that is
		// already gone.
		if (receiver != null) {
			LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
			receiver = null;
		}
		super.onDestroyView();
	}

	Bundle bundle;
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	public void refresh() {
        // Rebinding every row makes onBindViewHolder read isHindiLang again, which switches the
        // button texts.
        proformaAdapter.notifyDataSetChanged();
	}
	class MyReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			refresh();
		}
	}
}
