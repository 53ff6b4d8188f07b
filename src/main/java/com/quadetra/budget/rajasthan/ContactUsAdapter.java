/*
 * Feeds the ContactUs list from two shared static vectors in IfmsSplashActivity:
 * vectorContactDetails holds every contact and vectorContactDetailsDuplicate holds the ones
 * currently shown. The constructor appends the full list to the shown vector, filter rebuilds it
 * from the full list, and getCount, getItem and getView all read it by position, so a change to it
 * must be followed by notifyDataSetChanged. Each row shows four labelled fields in Hindi or
 * English according to ListOfMaster.isHindiLang, and the mail icon hands the row's address to
 * ContactUs.mailCall.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.util.Locale;
import java.util.Vector;

public class ContactUsAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflter;
	/**
	 * Row backgrounds alternate by position, white for even rows and a translucent light grey for
	 * odd rows; the text color is black in both.
	 */
	private int[] colors = new int[] {Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")},
			colors_text = new int[]{ Color.parseColor("#000000") , Color.parseColor("#000000")};
	
	
	public ContactUsAdapter(Context applicationContext) {
		this.context = applicationContext;
		
		inflter = (LayoutInflater.from(applicationContext));
		// Appends rather than replaces, so the shown vector must already exist and be empty, or
		// contacts appear twice.
		IfmsSplashActivity.vectorContactDetailsDuplicate.addAll(IfmsSplashActivity.vectorContactDetails);
	}
	
	@Override
	public int getCount() {
		return IfmsSplashActivity.vectorContactDetailsDuplicate.size();
	}
	
	@Override
	public Object getItem(int i) {
		return IfmsSplashActivity.vectorContactDetailsDuplicate.get(i);
	}
	
	@Override
	public long getItemId(int i) {
		return i;
	}
	
	/**
	 * Caches the child views of a row so that a recycled row skips the findViewById lookups.
	 */
	private class ViewHolder {
		TextView s_no1, s_no2, s_no3, s_no4,
				text_first, text_first_value,
				text_second, text_second_value,
				text_third, text_third_value,
				text_fourth, text_fourth_value;
		ImageView phone, mail;
		LinearLayout first_lin, second_lin, third_lin, fourth_lin;
	}
	
	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		final ViewHolder holder;
		
		// A null view means there is no recycled row, so a new one is inflated and its holder
		// stored as the tag; otherwise the holder is read back from the tag.
		if (view == null) {
			view = inflter.inflate(R.layout.contact_us_colmn_row, null);
			holder = new ViewHolder();
			holder.s_no1 = (TextView) view.findViewById(R.id.s_no1);
			holder.s_no2 = (TextView) view.findViewById(R.id.s_no2);
			holder.s_no3 = (TextView) view.findViewById(R.id.s_no3);
			holder.s_no4 = (TextView) view.findViewById(R.id.s_no4);

			holder.text_first = (TextView) view.findViewById(R.id.text_first);
			holder.text_first_value = (TextView) view.findViewById(R.id.text_first_value);

			holder.text_second = (TextView) view.findViewById(R.id.text_second);
			holder.text_second_value = (TextView) view.findViewById(R.id.text_second_value);

			holder.text_third = (TextView) view.findViewById(R.id.text_third);
			holder.text_third_value = (TextView) view.findViewById(R.id.text_third_value);

			holder.text_fourth = (TextView) view.findViewById(R.id.text_fourth);
			holder.text_fourth_value = (TextView) view.findViewById(R.id.text_fourth_value);
			
			holder.first_lin = (LinearLayout) view.findViewById(R.id.first_lin);
			holder.second_lin = (LinearLayout) view.findViewById(R.id.second_lin);
			holder.third_lin = (LinearLayout) view.findViewById(R.id.third_lin);
			holder.fourth_lin = (LinearLayout) view.findViewById(R.id.fourth_lin);
			holder.phone = (ImageView) view.findViewById(R.id.phone);
			holder.mail = (ImageView) view.findViewById(R.id.mail);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}
		
		// For example, position 5 gives colorPos 1, which selects the grey background.
		int colorPos = position % colors.length;
		view.setBackgroundColor(colors[colorPos]);
		
		holder.s_no1.setTextColor(colors_text[colorPos]);
		holder.s_no2.setTextColor(colors_text[colorPos]);
		holder.s_no3.setTextColor(colors_text[colorPos]);
		holder.s_no4.setTextColor(colors_text[colorPos]);
		holder.text_first.setTextColor(colors_text[colorPos]);
		holder.text_first_value.setTextColor(colors_text[colorPos]);

		holder.text_second.setTextColor(colors_text[colorPos]);
		holder.text_second_value.setTextColor(colors_text[colorPos]);

		holder.text_third.setTextColor(colors_text[colorPos]);
		holder.text_third_value.setTextColor(colors_text[colorPos]);

		holder.text_fourth.setTextColor(colors_text[colorPos]);
		holder.text_fourth_value.setTextColor(colors_text[colorPos]);

		// Only the four field labels depend on the language; the values are shown as stored in the
		// contact data.
		if(ListOfMaster.isHindiLang){
			//HINDI
			holder.text_first.setText(context.getResources().getString(R.string.cont_app_name_hindi));
			holder.text_second.setText(context.getResources().getString(R.string.cont_desi_hindi));
			holder.text_third.setText(context.getResources().getString(R.string.cont_telephone_hindi));
			holder.text_fourth.setText(context.getResources().getString(R.string.cont_mail_hindi));

			holder.text_first_value.setText(IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).appName);

		} else {
			//ENG
			holder.text_first.setText(context.getResources().getString(R.string.cont_app_name));
			holder.text_second.setText(context.getResources().getString(R.string.cont_desi));
			holder.text_third.setText(context.getResources().getString(R.string.cont_telephone));
			holder.text_fourth.setText(context.getResources().getString(R.string.cont_mail));

			holder.text_first_value.setText(IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).appName);
		}

		// Shows the office number as "code-number", followed by the IP phone if present
		if(!IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).officePhone.trim().equalsIgnoreCase("")) {
			String stdCode = IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).officePhone.trim().substring(0, 4);
			// The number part is taken from the trimmed string too, so the split matches the
			// code part.
			String number = IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).officePhone.trim().substring(4);

			if(IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).ipPhone.equalsIgnoreCase("")){
				holder.text_third_value.setText(stdCode + "-" + number);
			} else {
				holder.text_third_value.setText(stdCode + "-" + number + "\t\tIP:\t" + IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).ipPhone);
			}

		} else {
			holder.text_third_value.setText("");
		}

		holder.text_fourth_value.setText(IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).emailId);

		holder.phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		// Listeners are reset on each bind because a recycled row must act on its new position;
		// the mail listener captures position, while the phone and row listeners do nothing.
		holder.mail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ContactUs.mailCall(IfmsSplashActivity.vectorContactDetailsDuplicate.get(position).emailId);
			}
		});

		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		
		return view;
	}
	
	// Filters contacts by name, office phone, IP phone or e-mail
	public void filter(String charText) {
		// The query and each field are lowercased with the default locale, so a contact matches
		// when any field contains the query, ignoring case.
		charText = charText.toLowerCase(Locale.getDefault());
		if (IfmsSplashActivity.vectorContactDetailsDuplicate == null) {
			IfmsSplashActivity.vectorContactDetailsDuplicate = new Vector<UtilityClass.GetContactDetailsClass>();
		}else {
			IfmsSplashActivity.vectorContactDetailsDuplicate.clear();
		}
		// An empty query restores every contact; otherwise matching contacts are kept in their
		// original order.
		if (charText.length() == 0) {
			IfmsSplashActivity.vectorContactDetailsDuplicate.addAll(IfmsSplashActivity.vectorContactDetails);
		} else {
			for (UtilityClass.GetContactDetailsClass wp : IfmsSplashActivity.vectorContactDetails) {
				if (wp.appName.toLowerCase(Locale.getDefault()).contains(charText)
						|| wp.officePhone.toLowerCase(Locale.getDefault()).contains(charText)
						|| wp.ipPhone.toLowerCase(Locale.getDefault()).contains(charText)
						|| wp.emailId.toLowerCase(Locale.getDefault()).contains(charText)){
					IfmsSplashActivity.vectorContactDetailsDuplicate.add(wp);
				}
			}
		}
		// Redraws the list from the rebuilt vector, and getCount picks up its new size.
		notifyDataSetChanged();
	}

}
