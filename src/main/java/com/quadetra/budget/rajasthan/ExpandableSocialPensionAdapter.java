/*
 * Feeds an expandable list of social pension data in which group and child strings are integer
 * indexes into the shared Pensioner.vectorSocialPensioner list. Group rows show an entry's
 * SchemeCategory, total pensioner count and total amount paid. Child rows show a scheme name,
 * pensioner count and amount paid. The checked SocialPension radio button sets the divisor for
 * amounts, while pensioner counts are only formatted. getGroupView also sets the expand or
 * collapse icon through the image_view_left field, so callExpand and callCollapse act on whichever
 * image view getGroupView looked up last.
 */
package com.quadetra.budget.rajasthan;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

class ExpandableSocialPensionAdapter extends BaseExpandableListAdapter {

	private Activity activity;
	private Context context;
	private List<String> listDataGroup;
	private HashMap<String, List<String>> listDataChild;
	/**
	 * Holds the image view from the latest getGroupView call and must be set before callExpand or
	 * callCollapse runs.
	 */
	private ImageView image_view_left;

	private int colors[] = {
			Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")
	};

	private int color1[] = {
		Color.parseColor("#000000")
};
	
	public ExpandableSocialPensionAdapter(Context context,Activity activity, List<String> listDataGroup, HashMap<String, List<String>> listDataChild) {
		this.context = context;
		this.listDataGroup = listDataGroup;
		this.listDataChild = listDataChild;
		this.activity=activity;
	}

	/**
	 * Returns the child's index string from the list mapped to the group's string; every group
	 * string must be a key in the child map.
	 */
	public Object getChild(int groupPosition, int childPosititon) {
		return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosititon);
	}
	
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	

	public View getChildView(final int groupPosition, final int childPosition,final boolean isLastChild, View convertView,ViewGroup parent) {

		// Parsed with Integer.parseInt below, so each child string must be a decimal index within
		// the range of vectorSocialPensioner.
		final String childText = (String) getChild(groupPosition, childPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_row_child_social_pension, null);
		}
		// Child 2 gives 2 % 2 = 0 and the first color, child 1 the second, and it is reset on each
		// bind so reused views take the right shade.
		convertView.setBackgroundColor(colors[childPosition % colors.length]);
		
		TextView textViewChild = convertView.findViewById(R.id.textViewChild);
		TextView tvcSl_No = convertView.findViewById(R.id.TextFirst);
		TextView textViewChildSecond = convertView.findViewById(R.id.textViewChildSecond);
		TextView textViewChildThird = convertView.findViewById(R.id.textViewChildThird);
		// Serial is 1-based: the addition happens before the string join, so child 0 shows "1.".
		tvcSl_No.setText(childPosition+1+".");
			if(SocialPension.isHindi) {
				textViewChild.setText(Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).SocialSchemeName);
			} else {
				textViewChild.setText(Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).SocialSchemeName);
			}
			
			// Amounts are scaled to the unit selected by the radio buttons
			if(SocialPension.radioThousands.isChecked()) {
				// AmountPay is divided by 1000 for thousands, 100000 for lakhs and 10000000 for
				// crore, so 25000000 shows as 25000, 250 or 2.5 once formatted; TotalPensioner is
				// formatted but never divided.
				textViewChildSecond.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).TotalPensioner)));
				textViewChildThird.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).AmountPay)/1000.00));
			} 
			else if(SocialPension.radioLakhs.isChecked()) {
				textViewChildSecond.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).TotalPensioner)));
				textViewChildThird.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).AmountPay)/100000.00));
			} else if(SocialPension.radioCrore.isChecked()) {
				// The crore branch formats both columns with mFormat instead of mmFormat.
				textViewChildSecond.setText(""+IfmsSplashActivity.mFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).TotalPensioner)));
				textViewChildThird.setText(""+IfmsSplashActivity.mFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(childText)).AmountPay)/10000000.00));
			}	
		return convertView;
	}

	public int getChildrenCount(int groupPosition) {
		return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
	}
	public Object getGroup(int groupPosition) {
		return this.listDataGroup.get(groupPosition);
	}
	public int getGroupCount() {
		return this.listDataGroup.size();
	}
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}
	@SuppressLint("SetTextI18n")
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// The header string is an index into vectorSocialPensioner and is parsed again at each use
		// below.
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_row_group_social_pension, null);
		}
		TextView textViewGroup = (TextView) convertView.findViewById(R.id.textViewGroup);
		TextView textViewGroup1 = convertView.findViewById(R.id.textViewGroup1);
		TextView tvcTotal = convertView.findViewById(R.id.total);

		LinearLayout lin_layout = convertView.findViewById(R.id.lin_layout);

		// The last entry is the grand total row and gets its own text color
		if((Pensioner.vectorSocialPensioner.size()-1)==(Integer.parseInt(headerTitle))) {
			// Both branches set the same white background and differ only in text color:
			// fourth_color for the final entry, colorAccent for the others. With ten entries,
			// header "9" takes fourth_color. Both colors are set explicitly because a reused view
			// may carry the other one.
			lin_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
			textViewGroup.setTextColor(context.getResources().getColor(R.color.fourth_color));
			textViewGroup1.setTextColor(context.getResources().getColor(R.color.fourth_color));
			tvcTotal.setTextColor(context.getResources().getColor(R.color.fourth_color));
		} else {
			lin_layout.setBackgroundColor(context.getResources().getColor(R.color.white));
			textViewGroup.setTextColor(context.getResources().getColor(R.color.colorAccent));
			textViewGroup1.setTextColor(context.getResources().getColor(R.color.colorAccent));
			tvcTotal.setTextColor(context.getResources().getColor(R.color.colorAccent));
		}

    	textViewGroup.setTypeface(null, Typeface.BOLD);
		textViewGroup1.setTypeface(null, Typeface.BOLD);
		tvcTotal.setTypeface(null, Typeface.BOLD);

		textViewGroup.setText(Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).SchemeCategory);

		if(SocialPension.radioThousands.isChecked()) {
			// Same divisors as child rows, applied here to TotalAmountPay, while
			// TotalTotalPensioner is only formatted.
			textViewGroup1.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).TotalTotalPensioner)));
			tvcTotal.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).TotalAmountPay)/1000.00));
		} 
		else if(SocialPension.radioLakhs.isChecked()) {
			textViewGroup1.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).TotalTotalPensioner)));
			tvcTotal.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).TotalAmountPay)/100000.00));
		} else if(SocialPension.radioCrore.isChecked()) {
			textViewGroup1.setText(""+IfmsSplashActivity.mFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).TotalTotalPensioner)));
			tvcTotal.setText(""+IfmsSplashActivity.mFormat.format(Double.parseDouble(""+Pensioner.vectorSocialPensioner.get(Integer.parseInt(headerTitle)).TotalAmountPay)/10000000.00));
		}
		image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);
		// A group with fewer than two children hides its arrow image, and setGroupIndicator(null)
		// applies to the whole shared expandableListView, not only this group.
		if(getChildrenCount(groupPosition)<2) {
			SocialPension.expandableListView.setGroupIndicator(null);
			image_view_left.setVisibility(View.INVISIBLE);
		} 
		else {
			image_view_left.setVisibility(View.VISIBLE);
		}
		// An expanded group gets the collapse icon and a collapsed one the expand icon, so the
		// icon names the next state rather than the current one.
		if(isExpanded) {
			callCollapse();
		} else {
			callExpand();
		}
		return convertView;
	}
	/**
	 * Both helpers change only the image view stored by the latest getGroupView call.
	 */
	public void callExpand() {
		image_view_left.setImageResource(R.drawable.expand_icon);
	}
	public void callCollapse() {
		image_view_left.setImageResource(R.drawable.colepse_icon);
	}
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	public boolean hasStableIds() {
		// The ids reported are the raw group and child positions from getGroupId and getChildId.
		return true;
	}
}
