/*
 * Feeds an ExpandableListView in one of two modes picked by className: a ceiling view when it
 * equals "Ceiling", ignoring case, and a state-book view for any other value. Group titles come
 * from listDataGroup, and each title keys its child list in listDataChild. The amounts shown are
 * read at bind time from static collections on MainActivity and formatted with
 * IfmsSplashActivity's formatters. The checked StateBook unit radio (thousands, lakhs or crore)
 * sets the scale of every figure, so new units appear only when rows are rebound. getGroupView
 * keeps the bound row's arrow image in a field that callExpand and callCollapse then change.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

class ExpandableStateBookAdapter extends BaseExpandableListAdapter {

	private Context context;
	/**
	 * Group titles in display order; in the state-book mode a group's position also indexes
	 * MainActivity.listDataGroupStateBook, so the two lists must line up.
	 */
	private List<String> listDataGroup;
	/**
	 * Child labels keyed by group title; every title in listDataGroup needs an entry here, or
	 * getChild and getChildrenCount dereference null.
	 */
	private HashMap<String, List<String>> listDataChild;
	private Activity activity;
	/**
	 * Compared against "Ceiling" on each bind; a null value throws at the first row drawn.
	 */
	private String className;
	/**
	 * Holds the arrow of the group row most recently bound, so callExpand and callCollapse act on
	 * that row only.
	 */
	private ImageView image_view_left;
	
	/**
	 * Alternating child backgrounds: rows 0, 2 and 4 get the first color, rows 1, 3 and 5 the
	 * second.
	 */
	private int[] colors = new int[] { 
			Color.parseColor("#FFFFFF"), 
			Color.parseColor("#B5F2F2F2"), };
	
	/**
	 * Only entry, black, is applied to non-negative state-book totals.
	 */
	private int[] colors2 = new int[] { 
			Color.parseColor("#000000"), };
	
	public ExpandableStateBookAdapter(Context context, Activity activity, 
			List<String> listDataGroup, HashMap<String, List<String>> listDataChild, String className) {
		this.context = context;
		this.listDataGroup = listDataGroup;
		this.listDataChild = listDataChild;
		this.activity = activity;
		this.className = className;
	}

	@Override
	public Object getChild(int groupPosition, int childPosititon) {
		// The child list is found by the group's title, not its position, so duplicate titles
		// share one child list.
		return this.listDataChild.get(this.listDataGroup.get(groupPosition))
				.get(childPosititon);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// IDs equal positions; with hasStableIds returning true they stay valid only while the
		// lists keep their order.
		return childPosition;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {

		final String childText = (String) getChild(groupPosition, childPosition);

		// Inflates only when no recycled row is offered; a recycled row keeps its earlier text,
		// and branches below that set nothing leave that text showing.
		if (convertView == null) {
			LayoutInflater layoutInflater = (LayoutInflater) this.context
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = layoutInflater.inflate(R.layout.list_row_child_state_book,
					null);
		}

		// With two colors, child 5 gives 5 % 2 = 1 and takes the second color.
		int colorPos = childPosition % colors.length;
	    convertView.setBackgroundColor(colors[colorPos]);

		TextView txtListChild = (TextView) convertView
				.findViewById(R.id.textViewChild);
		TextView txtListChildFirst = (TextView) convertView.findViewById(R.id.TextFirst);
		TextView txtListChildSecond = (TextView) convertView
				.findViewById(R.id.textViewChildSecond);

		// Ceiling values are scaled by 10000 for thousands and 100 for lakhs and left as they are
		// for crore, so 1.5 shows as 15000, 150 or 1.5.
		if(className.equalsIgnoreCase("Ceiling")){
			txtListChildFirst.setText((childPosition+1)+".");
			txtListChild.setText(childText);
			
			// Child 0 reads the last element; with four entries, child 1 reads index 4 - 1 - 1 =
			// 2.
			if(groupPosition == 1){
				// Ceiling entries are listed newest first
				if (StateBook.radioThousands.isChecked()) {
					txtListChildSecond
							.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
									.get((MainActivity.vectorCeiling.size() - 1)-childPosition).CeilingAmount + "") * 10000) + "");
				} else if (StateBook.radioLakhs.isChecked()) {
					txtListChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
							.get((MainActivity.vectorCeiling.size() - 1)-childPosition).CeilingAmount + "") * 100) + "");
				} else if (StateBook.radioCrore.isChecked()) {
					txtListChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
							.get((MainActivity.vectorCeiling.size() - 1)-childPosition).CeilingAmount + "")) + "");
				}
			}else if(groupPosition == 2){
				// Only the first child of group 2 gets a figure, the first record's
				// ForwardedToRBI; the other children read "NA". Children of the remaining groups
				// get no second-column text here.
				if(childPosition == 0){
					if (StateBook.radioThousands.isChecked()) {
						txtListChildSecond
								.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
										.get(0).ForwardedToRBI + "") * 10000) + "");
					} else if (StateBook.radioLakhs.isChecked()) {
						txtListChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
								.get(0).ForwardedToRBI + "") * 100) + "");
					} else if (StateBook.radioCrore.isChecked()) {
						txtListChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
								.get(0).ForwardedToRBI + "")) + "");
					}
				}else{
					txtListChildSecond.setText("NA");
				}				
			}
		}else{
			// childText is a 1-based record number, so "3" reads vectorStateBook index 2; text
			// that is not a number throws NumberFormatException.
			txtListChildFirst.setText((childPosition+1)+".");
			if(StateBook.isHindi)
				txtListChild.setText(MainActivity.vectorStateBook.get(Integer.parseInt(childText)-1).ColumnNameHindi+" :");
			else
				txtListChild.setText(MainActivity.vectorStateBook.get(Integer.parseInt(childText)-1).ColumnName+" :");
			
			// State-book amounts are divided down: 25000000 shows as 25000 thousands, 250 lakhs or
			// 2.5 crore, and the crore branch uses mFormat instead of mmFormat.
			if (StateBook.radioThousands.isChecked()) {
				txtListChildSecond
						.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorStateBook
								.get(Integer.parseInt(childText)-1).Amount + "") / 1000) + "");
			} else if (StateBook.radioLakhs.isChecked()) {
				txtListChildSecond.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorStateBook
						.get(Integer.parseInt(childText)-1).Amount + "") / 100000) + "");
			} else if (StateBook.radioCrore.isChecked()) {
				txtListChildSecond.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorStateBook
						.get(Integer.parseInt(childText)-1).Amount + "") / 10000000) + "");
			}
		}
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Counts the children of the group's title; getGroupView relies on this to hide the arrow
		// for single-child groups.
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
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		String headerTitle = (String) getGroup(groupPosition);
		if (convertView == null) {

			LayoutInflater inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.list_row_group_state_book, null);
			// Saves the layout's own text colors on the inflated view once, so a recycled row that
			// was turned black can get them back at the restore step below.
			convertView.findViewById(R.id.total).setTag(((TextView) convertView.findViewById(R.id.total)).getTextColors());
		}

		TextView lblListHeader = (TextView) convertView
				.findViewById(R.id.textViewGroup);
		// Typeface is reset on every bind because recycled rows may arrive in any state.
		lblListHeader.setTypeface(null, Typeface.BOLD);
		lblListHeader.setText(headerTitle);
		
		TextView gTotal = (TextView) convertView
				.findViewById(R.id.total);
		gTotal.setTypeface(null, Typeface.BOLD);
		
		if(className.equalsIgnoreCase("Ceiling")){
			// These stay 0 unless both source fields are non-empty, so a blank field shows zero
			// for groups 1 to 3.
			double ForwardedToRBI = 0.0;
			double Ceiling = 0.0;
			double Difference = 0.0;
			
			if(gTotal != null){
				// An empty or null vectorCeiling sets no total text at all.
				if(MainActivity.vectorCeiling != null && MainActivity.vectorCeiling.size() > 0){
					// Example: ForwardedToRBI 12.5 and CeilingAmount 10 give Difference 2.5, shown
					// as 250 in lakhs or 25000 in thousands.
					if(!"".equals(MainActivity.vectorCeiling.get(0).ForwardedToRBI) &&
							!"".equals(MainActivity.vectorCeiling.get(0).CeilingAmount)){
						ForwardedToRBI = Double.parseDouble(MainActivity.vectorCeiling.get(0).ForwardedToRBI+"");
						Ceiling = Double.parseDouble(MainActivity.vectorCeiling.get(0).CeilingAmount+"");
						Difference = ForwardedToRBI - Ceiling;
					}
					// Group 0 shows the first record's Ceiling field, group 1 ForwardedToRBI,
					// group 2 CeilingAmount, group 3 their difference and group 4 SBIAmount.
					if(groupPosition == 0){
						if (StateBook.radioThousands.isChecked()) {
							gTotal
									.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
											.get(0).Ceiling + "") * 10000) + "");
						} else if (StateBook.radioLakhs.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
									.get(0).Ceiling + "") * 100) + "");
						} else if (StateBook.radioCrore.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorCeiling
									.get(0).Ceiling + "")) + "");
						}
					}else if(groupPosition == 1){
						if (StateBook.radioThousands.isChecked()) {
							gTotal
									.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(ForwardedToRBI+"") * 10000) + "");
						} else if (StateBook.radioLakhs.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(ForwardedToRBI+"") * 100) + "");
						} else if (StateBook.radioCrore.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(ForwardedToRBI+"")) + "");
						}
					}else if(groupPosition == 2){
						if (StateBook.radioThousands.isChecked()) {
							gTotal
									.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(Ceiling+"") * 10000) + "");
						} else if (StateBook.radioLakhs.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(Ceiling+"") * 100) + "");
						} else if (StateBook.radioCrore.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(Ceiling+"")) + "");
						}
					}else if(groupPosition == 3){	
						// The raw Difference text remains only when no radio is checked; otherwise
						// the scaled value replaces it.
						gTotal.setText(Difference+"");
						if (StateBook.radioThousands.isChecked()) {
							gTotal
									.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(Difference+"") * 10000) + "");
						} else if (StateBook.radioLakhs.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(Difference+"") * 100) + "");
						} else if (StateBook.radioCrore.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(Difference+"")) + "");
						}
					}else if(groupPosition == 4){	
						// Difference is written first, but any checked radio replaces it with the
						// first record's SBIAmount.
						gTotal.setText(Difference+"");
						if (StateBook.radioThousands.isChecked()) {
							gTotal
									.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
											.get(0).SBIAmount + "") * 10000) + "");
						} else if (StateBook.radioLakhs.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorCeiling
									.get(0).SBIAmount + "") * 100) + "");
						} else if (StateBook.radioCrore.isChecked()) {
							gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.vectorCeiling
									.get(0).SBIAmount + "")) + "");
						}
					}					
				}				
			}
		}else{
			// An empty TotalAmount leaves the total blank.
			gTotal.setText("");
			// Totals are matched by title against four localized resource strings; a title
			// matching none keeps the blank text, though its color is still set.
			if(!"".equals(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount)){
				// Black is set only for non-negative totals; negatives keep the layout's
				// color.
				if(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") >= 0){
					gTotal.setTextColor(colors2[0]);
				}else{
					// Negative totals get the layout colors saved in the tag at inflation, so a
					// row turned black for a positive total can show its original color again.
					gTotal.setTextColor((ColorStateList) gTotal.getTag());
				}
				// Each of the four headers uses the same divisors as the child amounts: 1000,
				// 100000 or 10000000.
				if(headerTitle.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.total_opening))){
					if (StateBook.radioThousands.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 1000) + "");
					} else if (StateBook.radioLakhs.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 100000) + "");
					} else if (StateBook.radioCrore.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 10000000) + "");
					}
				}else if(headerTitle.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.total_revenue))){
					if (StateBook.radioThousands.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 1000) + "");
					} else if (StateBook.radioLakhs.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 100000) + "");
					} else if (StateBook.radioCrore.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 10000000) + "");
					}
				}else if(headerTitle.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.total_exp))){
					if (StateBook.radioThousands.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 1000) + "");
					} else if (StateBook.radioLakhs.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 100000) + "");
					} else if (StateBook.radioCrore.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 10000000) + "");
					}
				}else if(headerTitle.equalsIgnoreCase(IfmsSplashActivity.resources.getString(R.string.total_balance))){
					if (StateBook.radioThousands.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 1000) + "");
					} else if (StateBook.radioLakhs.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 100000) + "");
					} else if (StateBook.radioCrore.isChecked()) {
						gTotal.setText(IfmsSplashActivity.mFormat.format(Double.parseDouble(MainActivity.listDataGroupStateBook.get(groupPosition).TotalAmount + "") / 10000000) + "");
					}
				}
			}
		}		
		
		// Stored in the field so callExpand and callCollapse change this row's icon.
		image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);
		
		// setGroupIndicator(null) clears the indicator for the whole list and nothing here
		// restores it; the row's own arrow is hidden only for this group.
		if(getChildrenCount(groupPosition) == 1){
			StateBook.expandableListView.setGroupIndicator(null);
			image_view_left.setVisibility(View.INVISIBLE);
		}else{
			image_view_left.setVisibility(View.VISIBLE);			
		}
		
		// An expanded group shows the collapse icon and a closed one shows the expand icon, so the
		// icon reflects the action a tap performs.
		if (isExpanded){
			callCollapse();	
		}
		else{
			callExpand();
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		// Safe here only because IDs are derived from positions that do not change while the data
		// is fixed.
		return true;
	}
	
	/**
	 * Requires getGroupView to have bound a row first, or image_view_left is still null.
	 */
	public void callExpand(){		
		image_view_left.setImageResource(R.drawable.expand_icon);		
	}
	/**
	 * Acts on the same stored row as callExpand, swapping in the collapse icon.
	 */
	public void callCollapse(){		
		image_view_left.setImageResource(R.drawable.colepse_icon);
	}
}
