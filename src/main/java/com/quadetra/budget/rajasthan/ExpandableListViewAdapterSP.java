/*
 * Feeds an expandable list whose group and child strings are serial numbers, not display text.
 * Each row view checks its string against the SNo field of every entry in the shared
 * StateBook.vectorStatePosition list, ignoring case, and copies the matching entry's SubCategory,
 * BERE, Amount and Percentage into its text views. The checked StatePosition radio button is read
 * at bind time and sets the divisor for BERE and Amount, so rows only pick up a new unit when they
 * are bound again.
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
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

class ExpandableListViewAdapterSP extends BaseExpandableListAdapter {
	private Activity activity;
	private Context context;
	private List<String> listDataGroup;
	/**
	 * Maps each group's serial string to its children's serial strings; every group string must be
	 * a key here, because getChild and getChildrenCount call methods on the returned list without
	 * checking for null.
	 */
	private HashMap<String, List<String>> listDataChild;
	/**
	 * Child rows alternate between these two backgrounds, chosen by child position modulo the
	 * array length.
	 */
	private int colors[] = {
			Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")
	};

	public ExpandableListViewAdapterSP(Context context,Activity activity,
			List<String> listDataGroup,
			HashMap<String, List<String>> listDataChild) {
		this.context = context;
		this.listDataGroup = listDataGroup;
		this.listDataChild = listDataChild;
		this.activity=activity;
	}

	/**
	 * The returned string is the key that getChildView matches against SNo.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(
				childPosition);
	}
	
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}
	
	public View getChildView(final int groupPosition, final int childPosition,final boolean isLastChild, View convertView,ViewGroup parent) {

		final String childText = (String) getChild(groupPosition, childPosition);

		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_row_child_state_position, null);
		}
		// Even positions get the first color and odd ones the second, so child 3 gives 3 % 2 = 1
		// and the tinted color; it is set on every bind because a reused view keeps the color of
		// its previous row.
		convertView.setBackgroundColor(colors[childPosition % colors.length]);
	    
		TextView tvcSl =  convertView.findViewById(R.id.TextFirst);
		TextView tvcSubCategory =  convertView.findViewById(R.id.TextSecond);
		TextView tvcThird = convertView.findViewById(R.id.TextThird);
		TextView tvcFourth =  convertView.findViewById(R.id.TextFourth);
		TextView tvcFifth =  convertView.findViewById(R.id.TextFifth);
		
		// The addition runs before the string join, so child 0 shows "1." rather than "01.".
		tvcSl.setText(childPosition+1+".");
		
		// The scan has no early exit, so if several entries share a serial string the last one
		// written stays visible.
		for (int i=0;i<StateBook.vectorStatePosition.size();i++)
		{
			if(StateBook.vectorStatePosition.get(i).SNo.equalsIgnoreCase(childText))
			{
				tvcSubCategory.setText(StateBook.vectorStatePosition.get(i).SubCategory);
				// Amounts are scaled to the unit selected by the radio buttons
				if(StatePosition.radioThousands.isChecked())
				{
					tvcThird.setText(""+IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)));
					tvcFourth.setText(""+IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)));
				}
				else if(StatePosition.radioLakhs.isChecked())
				{
					// Lakhs divides by 100 and crore below by 10000, so a raw BERE of 250000 shows
					// as 2500 or 25 once formatted; Double.parseDouble throws
					// NumberFormatException if a field does not hold a number.
					tvcThird.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)/100.00));
					tvcFourth.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)/100.0));
				}
				
				else if(StatePosition.radioCrore.isChecked())
				{
					tvcThird.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)/10000.00));
					tvcFourth.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)/10000.0));
				}
				// Percentage is set outside the unit branches and is never divided.
				tvcFifth.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Percentage)));
			}
		}
		return convertView;
	}
	public int getChildrenCount(int groupPosition) {
		return this.listDataChild.get(this.listDataGroup.get(groupPosition))
				.size();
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
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(R.layout.list_row_group_state_position, null);
		}
		
		// In the group layout TextFirst holds the sub-category, so each column sits one id earlier
		// than in the child layout.
		TextView tvcSubCategory =  convertView.findViewById(R.id.TextFirst);
		TextView tvcThird =  convertView.findViewById(R.id.TextSecond);
		TextView tvcFourth = convertView.findViewById(R.id.TextThird);
		TextView tvcFifth =  convertView.findViewById(R.id.TextFourth);
		
		tvcSubCategory.setTypeface(null, Typeface.BOLD);
		tvcThird.setTypeface(null, Typeface.BOLD);
		tvcFourth.setTypeface(null, Typeface.BOLD);
		tvcFifth.setTypeface(null, Typeface.BOLD);
		
		for (int i=0;i<StateBook.vectorStatePosition.size();i++)
		{
			if(StateBook.vectorStatePosition.get(i).SNo.equalsIgnoreCase(headerTitle))
			{
				tvcSubCategory.setText(StateBook.vectorStatePosition.get(i).SubCategory);
				
				// Rows whose values are all zero are shown without figures
				if((Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)==0) && (Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)==0) && (Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Percentage)==0))
				{
					// A reused view may still hold another group's figures, so all three columns
					// are cleared, not left as they are.
					tvcThird.setText("");
					tvcFourth.setText("");
					tvcFifth.setText("");
				}
				
				else
				{
					// Same divisors as child rows: none for thousands, 100 for lakhs, 10000 for
					// crore.
					if(StatePosition.radioThousands.isChecked())
					{
						tvcThird.setText(""+IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)));
						tvcFourth.setText(""+IfmsSplashActivity.mmmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)));
					}
					else if(StatePosition.radioLakhs.isChecked())
					{
						tvcThird.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)/100.00));
						tvcFourth.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)/100.0));
					}
					else if(StatePosition.radioCrore.isChecked())
					{
						tvcThird.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).BERE)/10000.00));
						tvcFourth.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Amount)/10000.0));
					}
					tvcFifth.setText(""+IfmsSplashActivity.mmFormat.format(Double.parseDouble(""+StateBook.vectorStatePosition.get(i).Percentage)));
				}
			}
		}
		
		return convertView;
	}

	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	public boolean hasStableIds() {
		return false;
	}
}
