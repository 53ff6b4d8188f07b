/*
 * Feeds a two-level expandable list of sanctioned items in which each group title and each child
 * string is a 1-based index into MainActivity.vectorSanctioned rather than display text. Each view
 * looks up the record at that index minus one and shows its Hindi or English name depending on
 * SanctionClass.isHindi. Child rows also show NoOfItems formatted with IfmsSplashActivity.mFormat.
 * Static state on SanctionClass (the language flag, the unit radio buttons and the list view) is
 * read on every bind, so SanctionClass must set it up before the list is drawn. Group rows carry
 * an arrow image that flips with expansion and is hidden for single-child groups.
 */
package com.quadetra.budget.rajasthan.Sanction;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.IfmsSplashActivity;
import com.quadetra.budget.rajasthan.MainActivity;
import com.quadetra.budget.rajasthan.R;

import java.util.HashMap;
import java.util.List;

class ExpandableSanctionAdapter extends
		BaseExpandableListAdapter {

	private Context context;

	// group titles
	private List<String> listDataGroup;
	/**
	 * Maps each group title to its child index strings; getChild and getChildrenCount both find
	 * children through the group's title, so every title must be a key here.
	 */
	private HashMap<String, List<String>> listDataChild;
	private Activity activity;
	/**
	 * Holds the arrow image of the group view bound most recently; callExpand and callCollapse
	 * change only that one image.
	 */
	private ImageView image_view_left;
	
	/**
	 * Child rows alternate between these two backgrounds by position.
	 */
	private int[] colors = new int[] {
			Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")
		};
	private int[] colors2 = new int[] {
			Color.parseColor("#000000")
		};
public ExpandableSanctionAdapter(Context context, Activity activity, List<String> listDataGroup,
			HashMap<String, List<String>> listChildData) {

			this.context = context;
			this.listDataGroup = listDataGroup;
			this.listDataChild = listChildData;
			this.activity = activity;
	}

	
	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// For example, group "2" mapped to ["5","6"] returns "6" for child position 1.
		return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosititon);
		
		
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which hasStableIds reports as stable.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

			final String childText = (String) getChild(groupPosition, childPosition);

			if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_row_child_sanction,null);
			}
			
			//Section Wise Colors
			int colorPos = childPosition % colors.length;
			// childPosition % 2 gives 0, 1, 0, and so on, so rows 0, 2 and 4 get white and rows 1,
			// 3 and 5 the translucent grey.
			convertView.setBackgroundColor(colors[colorPos]);

			TextView txtListChild = (TextView) convertView
			.findViewById(R.id.textViewChild);

			TextView txtListFirst = (TextView) convertView
					.findViewById(R.id.TextFirst);
			
			TextView textView2 = (TextView) convertView
			.findViewById(R.id.textViewChildSecond);

			// The shown number is 1-based, so child position 0 displays "1.".
			txtListFirst.setText((childPosition + 1) + ".");
			
			// A child string such as "7" selects vectorSanctioned.get(6); Integer.parseInt throws
			// on a string that is not a whole number.
			if (SanctionClass.isHindi)
				txtListChild.setText(MainActivity.vectorSanctioned.get(Integer.parseInt(childText)-1).SubColumnNameHindi);
			else
				txtListChild.setText(MainActivity.vectorSanctioned.get(Integer.parseInt(childText)-1).SubColumnName);

			// All three unit branches format NoOfItems the same way: it is turned into a string,
			// parsed as a double and formatted. When no radio button is checked, a recycled view
			// keeps its old text.
			if (SanctionClass.radioThousands.isChecked()) {
				textView2.setText(IfmsSplashActivity.mFormat.format(Double
								.parseDouble(MainActivity.vectorSanctioned.get(Integer.parseInt(childText) - 1).NoOfItems + "")) + "");
			} else if (SanctionClass.radioLakhs.isChecked()) {
				textView2.setText(IfmsSplashActivity.mFormat.format(Double
								.parseDouble( MainActivity.vectorSanctioned.get(Integer.parseInt(childText) - 1).NoOfItems + "")) + "");
			} else if (SanctionClass.radioCrore.isChecked()) {
				textView2.setText(IfmsSplashActivity.mFormat.format(Double
								.parseDouble( MainActivity.vectorSanctioned.get(Integer.parseInt(childText) - 1).NoOfItems + "")) + "");
			} 
			

			return convertView;

	}

	
	@Override
	public int getChildrenCount(int groupPosition) {
		return this.listDataChild.get(this.listDataGroup.get(groupPosition))
		.size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return this.listDataGroup.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return this.listDataGroup.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
			ViewGroup parent) {
		

		final String headerTitle = (String) getGroup(groupPosition);
			if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context
			.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = infalInflater.inflate(R.layout.list_row_group_state_book,null);
			}
			
			TextView lblListHeader = (TextView) convertView
			.findViewById(R.id.textViewGroup);
			TextView textView2 = (TextView) convertView
			.findViewById(R.id.total);	
			
			lblListHeader.setTypeface(null, Typeface.BOLD);
			textView2.setTypeface(null, Typeface.BOLD);

			if (SanctionClass.isHindi)
				lblListHeader.setText(MainActivity.vectorSanctioned.get(Integer.parseInt(headerTitle)-1).ColumnNameHindi);
			else
				lblListHeader.setText(MainActivity.vectorSanctioned.get(Integer.parseInt(headerTitle)-1).ColumnName);
			
			image_view_left = (ImageView) convertView
					.findViewById(R.id.text_view_left);
			
			// A single-child group gets no arrow, and setGroupIndicator(null) acts on the whole
			// shared list view, not just this row.
			if (getChildrenCount(groupPosition) == 1) {
				SanctionClass.expandableListView.setGroupIndicator(null);
				image_view_left.setVisibility(View.INVISIBLE);
			} else {
				image_view_left.setVisibility(View.VISIBLE);
			}
			// This must follow the assignment of image_view_left above, because callCollapse and
			// callExpand draw into that field. An expanded group shows the collapse icon and a
			// collapsed group the expand icon.
			if (isExpanded) {
				callCollapse();
			} else {
				callExpand();
			}

			return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Only works after getGroupView has set image_view_left; before that the field is null.
	 */
	public void callExpand() {
		image_view_left.setImageResource(R.drawable.expand_icon);
	}
	
	public void callCollapse() {
		image_view_left.setImageResource(R.drawable.colepse_icon);
	}
}
