/*
 * Feeds a RecyclerView with one row per format name, each row a coloured card with a button. The
 * row count comes from the English array. At bind time each row picks Hindi or English text from
 * the static ProformaActivity.isHindiLang flag, so the list changes language only when rows are
 * rebound. Clicks on the button or on the surrounding layout report the row index to the
 * OnItemClickListener.
 */
package com.quadetra.budget.rajasthan.activity.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.activity.OnItemClickListener;
import com.quadetra.budget.rajasthan.activity.ProformaActivity;

public class ProformaAdapter extends RecyclerView.Adapter<ProformaAdapter.MyHolder> {
	String[] nameArray;
	/**
	 * Read at the same index as nameArray, so it needs at least as many entries as nameArray,
	 * whose length sets the item count.
	 */
	String[] nameArrayHindi;
	Context context;
	OnItemClickListener listener;
	public ProformaAdapter(Context context, String[] nameArray, String[] nameArrayHindi, OnItemClickListener listener) {
		this.context = context;
		this.nameArray=nameArray;
		this.nameArrayHindi=nameArrayHindi;
		this.listener = listener;
	}

	public class MyHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.button)
		Button button;
		@BindView(R.id.card_view1)
		CardView card_view1;
		@BindView(R.id.constLayout)
		ConstraintLayout constLayout;

		public MyHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		@OnClick(R.id.button)
		void btn_button() {
			// getAdapterPosition gives the row's current index, which can be NO_POSITION (-1)
			// while the adapter is being updated.
			listener.onClick(getAdapterPosition());
		}
	}

	@Override
	public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemlist_proforma, parent, false);
		return new MyHolder(view);
	}

	@Override
	public void onBindViewHolder(MyHolder holder, int position) {
		// Colours repeat every 12 rows in a fixed order; for example, row 13 gives 13 % 12 = 1, a
		// second_color card.
		switch (position % 12) {
			case 0:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.first_color));
				break;
			case 1:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.second_color));
				break;
			case 2:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.third_color));
				break;
			case 3:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.fourth_color));
				break;
			case 4:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.fifth_color));
				break;
			case 5:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.sixth_color));
				break;
			case 6:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.second_color));
				break;
			case 7:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.first_color));
				break;
			case 8:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.fourth_color));
				break;
			case 9:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.third_color));
				break;
			case 10:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.sixth_color));
				break;
			case 11:
				holder.card_view1.setBackgroundColor(context.getResources().getColor(R.color.fifth_color));
				break;
		}
		if(ProformaActivity.isHindiLang) {
			holder.button.setText(nameArrayHindi[position]);
		}else{
			holder.button.setText(nameArray[position]);
		}
		// Unlike the button path, this lambda captures position at bind time, so it reports the
		// index the row had when it was last bound.
		holder.constLayout.setOnClickListener(view -> listener.onClick(position));

	}

	@Override
	public int getItemCount() {
		return nameArray.length;
	}
}
