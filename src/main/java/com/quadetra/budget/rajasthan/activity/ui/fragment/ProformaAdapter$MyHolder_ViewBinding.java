/*
 * Wires a ProformaAdapter.MyHolder to its row views. The constructor finds the button, card and
 * layout by id, stores them in the holder, and routes button clicks through a debouncing listener
 * to btn_button. unbind reverses this and may run only once.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadetra.budget.rajasthan.R;

public class ProformaAdapter$MyHolder_ViewBinding implements Unbinder {
	private ProformaAdapter.MyHolder target;
	private View buttonView;

	public ProformaAdapter$MyHolder_ViewBinding(ProformaAdapter.MyHolder target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from source; the description string is used
		// in that error message.
		view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'btn_button'");
		target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
		buttonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.btn_button();
			}
		});
		target.card_view1 = Utils.findRequiredViewAsType(source, R.id.card_view1, "field 'card_view1'", CardView.class);
		target.constLayout = Utils.findRequiredViewAsType(source, R.id.constLayout, "field 'constLayout'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		ProformaAdapter.MyHolder target = this.target;
		// A second unbind finds target null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.button = null;
		target.card_view1 = null;
		target.constLayout = null;

		buttonView.setOnClickListener(null);
		buttonView = null;
	}
}
