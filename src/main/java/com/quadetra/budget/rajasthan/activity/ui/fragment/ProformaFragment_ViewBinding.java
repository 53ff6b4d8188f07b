/*
 * Binds ProformaFragment's rcv_view field to the RecyclerView found in the inflated view and
 * clears it on unbind, which may run only once.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetra.budget.rajasthan.R;

public class ProformaFragment_ViewBinding implements Unbinder {
	private ProformaFragment target;

	public ProformaFragment_ViewBinding(ProformaFragment target, View source) {
		this.target = target;

		// Throws if the layout lacks rcv_view or if that view is not a RecyclerView.
		target.rcv_view = Utils.findRequiredViewAsType(source, R.id.rcv_view, "field 'rcv_view'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		ProformaFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rcv_view = null;
	}
}
