package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import java.util.HashMap;
import java.util.List;

public class ThreeLevelExpandableListView extends AppCompatActivity implements View.OnClickListener,BudgetInterface {

    //expandable list View
	public class SecondLevelExpandableListView extends ExpandableListView {
		public SecondLevelExpandableListView(Context context) {
			super(context);
		}
		// a large AT_MOST height lets the nested list show all of its rows
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// With UNSPECIFIED or a small bound, a list nested inside another list measures only
			// about one row. 999999 acts as a practical ceiling under AT_MOST.
			int customHeightSpec = MeasureSpec.makeMeasureSpec(999999,
					MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, customHeightSpec);
		}
	}

	//level one
	public class ParentLevel extends BaseExpandableListAdapter{
		private ImageView image_view_left;
		private HashMap<String, List<String>> listDataChild1,listDataChild; 
		private Context context;

		/**
		 * Only context and the two child maps are kept. The activity and both header lists passed
		 * in are not stored, and the child view reads the activity's own header fields.
		 */
		public ParentLevel(Context context, Activity activity,
				List<String> listDataHeader, List<String> listDataHeader1,
				HashMap<String, List<String>> listDataChild,
				HashMap<String, List<String>> listDataChild1) {
			this.context = context;
			this.listDataChild = listDataChild;
			this.listDataChild1 = listDataChild1;
		}		
		
		@Override
		public Object getChild(final int groupPosition, final int childPosition) {
			// Positions serve as items and ids. With hasStableIds true, an id stays tied to its
			// position rather than to its data.
			return childPosition;
		}
        
		@Override
        public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView,
                                 ViewGroup parent) {
	    	// A new nested list is built on every call and convertView is never reused, so
	    	// expanded rows do not share state.
	    	SecondLevelExpandableListView secondLevelELV = new SecondLevelExpandableListView(ThreeLevelExpandableListView.this);
	    	// The nested adapter receives the activity's header lists and this group's position,
	    	// so it can work out which rows belong under this group.
	    	secondLevelELV.setAdapter(new SecondLevelAdapter(context, this, listHeaderData, listDataChild, listHeaderData1, listDataChild1, groupPosition));
	    	secondLevelELV.setGroupIndicator(null);
	    	secondLevelELV.deferNotifyDataSetChanged();
            return secondLevelELV;
        }
        
		@Override
		public int getChildrenCount(final int groupPosition) {
			// Each group holds a single child, which is an entire nested list.
			return 1;
		}
		@Override
		public Object getGroup(final int groupPosition) {
			return groupPosition;
		}
		@Override
		public int getGroupCount() {
			// Exactly two groups: 0 is revenue receipts and 1 is capital receipts. getGroupView
			// fills only those two positions.
			return 2;
		}
		@Override
		public long getGroupId(final int groupPosition) {
			return groupPosition;
		}
		@Override
		public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
				final ViewGroup parent) {

			if (convertView == null) {
				final LayoutInflater infalInflater = (LayoutInflater) this.context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = infalInflater.inflate(R.layout.list_row_group_three_level, null);
			}
			
			TextView group_tv = (TextView) convertView.findViewById(R.id.textViewGroup);
			TextView total = (TextView) convertView.findViewById(R.id.total);
			TextView relTotal = (TextView) convertView.findViewById(R.id.relTotal);
			
			TextView total1 = (TextView) convertView.findViewById(R.id.total1);
			TextView relTotal1 = (TextView) convertView.findViewById(R.id.relTotal1);
			
			TextView total2 = (TextView) convertView.findViewById(R.id.total2);
			
			// The adapter keeps the arrow in a field so that callExpand and callCollapse can reach
			// it. It always points at the most recently bound group row.
			image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);

			// getChildrenCount is fixed at 1, so the arrow is always made visible here.
			if(getChildrenCount(groupPosition)==0){
				expandableListView.setGroupIndicator(null);
				image_view_left.setVisibility(View.GONE);
			}else{
				image_view_left.setVisibility(View.VISIBLE);
			}
			// isBeButton picks the amount summed: ReCfy when set and BeNfy otherwise. Expenditure
			// always comes from expen.
			if(isBeButton){
				if(groupPosition == 0){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.revenue_receipts));
					
					double re = 0;
					double exp = 0;
					
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceipts.size();i++){
						// Revenue receipts count only rows whose CategoryId is "1" or "2",
						// ignoring case. The capital list below is summed in full.
						if(MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("1")
								|| MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("2")){
							// Values are concatenated onto "" before parsing, so a null field
							// parses as "null" and throws NumberFormatException, as does any
							// non-numeric text.
							re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).ReCfy);
							exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
						}
					}					
					// If no unit radio is checked, the three totals keep whatever text the
					// inflated or recycled row already held.
					if(radioCrore.isChecked()){
						// The Thousands option shows sums as they are, so the values appear to be
						// held in thousands: dividing by 100 gives lakhs and by 10000 gives
						// crores. Example: re 25000 shows 2.5 in crores or 250 in lakhs. total1 is
						// the same figure scaled to numOfMonths out of twelve.
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}

					double exp2=exp;
					// A zero total hides both percentage views, so exp2/re is only evaluated for a
					// non-zero re.
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						// Share of the estimate already spent, as a percent. Example: exp 250
						// against re 1000 gives 25, shown as "(25%)" after mmFormat.
						double d=(exp2/(re)*100);
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						// Pro-rata estimate for the elapsed months, assuming even spending across
						// twelve months. Example: re 1200 with numOfMonths 3 gives 300, and exp
						// 150 then shows "(50%)". When numOfMonths is 0, d1 is 0 and d2 comes out
						// infinite or NaN.
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
					
					
				}else if(groupPosition == 1){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.capital_receipts));
					
					double re = 0;
					double exp = 0;
					
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceiptsCapital.size();i++){
						re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy);
						exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).expen);
					}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}
					
					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d = exp2/(re)*100;
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
				}
			}else{
				if(groupPosition == 0){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.revenue_receipts));
					
					double re = 0;
					double exp = 0;
					
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceipts.size();i++){
						if(MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("1")
								|| MainActivity.vectorGetAbstractOfReceipts.get(i).CategoryId.equalsIgnoreCase("2")){
							re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).BeNfy);
							exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(i).expen);
						}
						}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}

					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d=(exp2/(re)*100);
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
					
					
				}else if(groupPosition == 1){
					group_tv.setText(IfmsSplashActivity.resources.getString(R.string.capital_receipts));
					
					double re = 0;
					double exp = 0;
					
					for(int i=0;i<MainActivity.vectorGetAbstractOfReceiptsCapital.size();i++){
						re=re+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy);
						exp=exp+Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).expen);
					}					
					if(radioCrore.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/10000));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/10000));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/10000)/12)*numOfMonths));
					}else if(radioLakhs.isChecked()){
						total.setText(IfmsSplashActivity.mFormat.format(re/100));
						relTotal.setText(IfmsSplashActivity.mFormat.format(exp/100));
						total1.setText(IfmsSplashActivity.mFormat.format(((re/100)/12)*numOfMonths));
					}else if(radioThousands.isChecked()){
						total.setText(IfmsSplashActivity.mmFormat.format(re));
						relTotal.setText(IfmsSplashActivity.mmFormat.format(exp));
						total1.setText(IfmsSplashActivity.mmFormat.format(((re)/12)*numOfMonths));
					}
					
					double exp2=exp;
					if(re==0){
						relTotal1.setVisibility(View.GONE);
						total2.setVisibility(View.GONE);
					}else{
						relTotal1.setVisibility(View.VISIBLE);
						total2.setVisibility(View.VISIBLE);
						double d = exp2/(re)*100;
						relTotal1.setText("("+IfmsSplashActivity.mmFormat.format(d)+"%)");
						double d1 = (((re)/12)*numOfMonths);
						double d2 = (exp2/d1*100);
						total2.setText("("+IfmsSplashActivity.mmFormat.format(d2)+"%)");
					}
				}
			}
			
			
			
			// The row's arrow shows the collapse icon while open and the expand icon while closed.
			// It runs after image_view_left has been bound for this row.
			if(isExpanded){
				callCollapse();
			}else{
				callExpand();
			}
			return convertView;
		}
		@Override
		public boolean hasStableIds() {
			return true;
		}
		public void callExpand(){
			image_view_left.setImageResource(R.drawable.expand_icon);
		}
		public void callCollapse(){
			image_view_left.setImageResource(R.drawable.colepse_icon);
		}
		@Override
		public boolean isChildSelectable(final int groupPosition, final int childPosition) {
				return true;
		}
		@Override
		public long getChildId(final int groupPosition, final int childPosition) {
			return childPosition;
		}

		
	}

	/**
	 * These radio buttons are static, so the unit choice is read across instances, and each one
	 * must be assigned before any group row is drawn.
	 */
	public static RadioButton radioThousands;
	public static RadioButton radioLakhs;
	public static RadioButton radioCrore;
	public static boolean isBeButton=false;
	private ExpandableListView expandableListView;
	private List<String> listHeaderData,listHeaderData1;
	private HashMap<String, List<String>> listDataChild,listDataChild1;
	/**
	 * This is the number of elapsed months used to pro-rate the annual estimate. Its default of 0
	 * makes the pro-rata totals 0.
	 */
	int numOfMonths=0;
}
