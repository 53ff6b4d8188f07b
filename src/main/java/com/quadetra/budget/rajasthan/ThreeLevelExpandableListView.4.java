package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import java.util.HashMap;
import java.util.List;

/**
 * This activity shows receipt figures in crores, lakhs or thousands against either budget or
 * revised estimates. It uses data loaded into MainActivity.vectorGetAbstractOfReceipts.
 */
public class ThreeLevelExpandableListView extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    private HashMap<String, List<String>> listDataChild,listDataChild1;
    private List<String> listDataGroup;
    private int colors[] = {Color.parseColor("#8FF2F2F2"), Color.parseColor("#8FF2F2F2")};
    /**
     * This is the number of months elapsed, used for pro-rata targets. At 0 every pro-rata amount
     * shows as 0.
     */
    int numOfMonths=0;
    /**
     * These static fields are shared by every instance, and the adapter reads them while binding.
     * They must be assigned before the list is bound.
     */
    public static RadioButton radioCrore, radioLakhs, radioThousands;
    public static boolean isBeButton;

    /**
     * This adapter supplies the inner level of the three-level list. Group and child positions are
     * fixed to the receipt records read in getChildView, so adding groups or children means
     * extending that mapping too.
     */
    public class SecondLevelAdapter extends BaseExpandableListAdapter {
        int pos;
        private Context context;
        private List<String> listDataGroup;
        private HashMap<String, List<String>> listDataChild;
        private List<String> listDataGroup1;
        private HashMap<String, List<String>> listDataChild1;

        @Override
        public Object getGroup(int groupPosition) {
            // pos chooses which of the two data sets backs this adapter. Any nonzero value selects
            // the second set, and it must not change while the list is shown.
            if(pos==0)
                return this.listDataGroup.get(groupPosition);
            else
                return this.listDataGroup1.get(groupPosition);
        }

        @Override
        public int getGroupCount() {
            if(pos==0)
                return this.listDataGroup.size();
            else
                return this.listDataGroup1.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The child list is looked up by the group's title string. A title with no entry in
            // the map gives null, and the size() call then throws. Duplicate titles share one
            // child list.
            if(pos==0)
                return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
            else
                return this.listDataChild1.get(this.listDataGroup1.get(groupPosition)).size();
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            // getChild is not defined in this class, so it must come from elsewhere in the adapter
            // hierarchy.
            final String child = (String) getChild(groupPosition, childPosition);
            View row;
            // This reuses the recycled row when one is given and inflates only when none exists.
            // Every view below is therefore overwritten on each bind.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                row = vi.inflate(R.layout.list_row_child_three_level, null);
            } else {
                row = convertView;
            }
            // Backgrounds alternate by child position. Both entries are currently the same colour,
            // so every row looks alike, but the modulo keeps any array length in range.
            final int colorPos = childPosition % colors.length;
            row.setBackgroundColor(colors[colorPos]);

            TextView smallTextChild, smallTextSecond, smallTextThird;
            TextView smallTextSecond1, smallTextSecond2, smallTextThird1;
            LinearLayout linearsecond;
            smallTextChild = row.findViewById(R.id.textViewChild);
            smallTextSecond = row.findViewById(R.id.textViewChildSecond);
            smallTextThird = row.findViewById(R.id.textViewChildThird);
            smallTextSecond1 = row.findViewById(R.id.textViewChildSecond1);
            smallTextSecond2 = row.findViewById(R.id.textViewChildSecond2);
            smallTextThird1 = row.findViewById(R.id.textViewChildThird1);
            linearsecond = row.findViewById(R.id.lin_second);
            smallTextChild.setText(child);

            // A new listener is attached on each bind, replacing the one from the row's previous
            // position. This keeps the captured group and child positions current.
            linearsecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Tapping the value area triggers a load for the record this row displays. The
                    // index passed here must stay in step with the vectorGetAbstractOfReceipts
                    // index used below for the same row. Positions outside groups 0 and 1, or
                    // children outside 0 and 1, do nothing.
                    if(groupPosition==0){
                        if(childPosition==0) { callService(1); }
                        else if(childPosition==1) { callService(0); }
                    }
                    else if(groupPosition==1){
                        if(childPosition==0) { callService(2); }
                        else if(childPosition==1) { callService(3); }
                    }
                }
            });

            // The static flag chooses between BE mode, which reads BeNfy, and RE mode, which reads
            // ReCfy. It is read on every bind, so a toggle only shows after the list redraws its
            // rows.
            if(ThreeLevelExpandableListView.isBeButton)
            {
                if(groupPosition==0){

                    if(childPosition==0) {
                        // Row positions map to receipt records as follows: group 0 child 0 uses
                        // record 1, group 0 child 1 uses record 0, group 1 child 0 uses record 2,
                        // and group 1 child 1 uses record 3. This is the same order callService
                        // receives in the click handler above. The vector must therefore hold at
                        // least four entries.
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).expen);
                        // If none of the three unit buttons is checked, the amount texts are left
                        // as they were on the recycled row.
                        if(radioCrore.isChecked()){
                            // Amounts are taken to be stored in thousands. Dividing by 10000 gives
                            // crores and dividing by 100 gives lakhs. For example, 250000 becomes
                            // 25 crores or 2500 lakhs. The thousands branch formats the raw value
                            // with mmFormat instead of mFormat.
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            // This is the pro-rata share of the yearly figure for the months
                            // elapsed. The division by 12 happens before the multiplication, so
                            // 250000 thousand over 3 months gives 62500. Crore and lakh values are
                            // rounded only when they are formatted.
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if(radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                        // Only this row computes percentages in the RE mode. In the other RE rows
                        // the two percentage views keep whatever text and visibility the recycled
                        // row last had.
                        if(re==0.0){
                            smallTextThird1.setVisibility(View.GONE);
                            smallTextSecond2.setVisibility(View.GONE);
                        }
                        else {
                            smallTextThird1.setVisibility(View.VISIBLE);
                            smallTextSecond2.setVisibility(View.VISIBLE);
                            // This is the same pair of percentages as in the BE mode, but with the
                            // revised figure re as the divisor.
                            smallTextThird1.setText("("+ IfmsSplashActivity.mmFormat.format((expen / re)*100)+"%)");
                            smallTextSecond2.setText("("+ IfmsSplashActivity.mmFormat.format((expen / ((re)/12 * numOfMonths))*100)+"%)");
                        }
                    }
                    else {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                    }
                }
                else {
                    if(childPosition==0) {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                    }
                    else {
                        double re = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).ReCfy);
                        double expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(re/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((re/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(re)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((re)/12 * numOfMonths)); // Thousand
                        }
                    }
                }
            }
            else {
                double be;
                double expen;
                if(groupPosition==0){

                    if(childPosition==0) {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(1).expen);

                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if(radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                    else {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(0).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                }
                else {
                    if(childPosition==0) {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(2).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                    else {
                        be = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).BeNfy);
                        expen = Double.parseDouble(""+MainActivity.vectorGetAbstractOfReceipts.get(3).expen);
                        if(radioCrore.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/10000)); // Crores
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/10000)); // Crores
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/10000)/12 * numOfMonths)); // Crores
                        }
                        else if (radioLakhs.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mFormat.format(be/100)); // Lakhs
                            smallTextThird.setText(IfmsSplashActivity.mFormat.format(expen/100)); // Lakhs
                            smallTextSecond1.setText(IfmsSplashActivity.mFormat.format((be/100)/12 * numOfMonths)); // Lakhs
                        }
                        else if(radioThousands.isChecked()){
                            smallTextSecond.setText(IfmsSplashActivity.mmFormat.format(be)); // Thousand
                            smallTextThird.setText(IfmsSplashActivity.mmFormat.format(expen)); // Thousand
                            smallTextSecond1.setText(IfmsSplashActivity.mmFormat.format((be)/12 * numOfMonths)); // Thousand
                        }
                    }
                }
                // Percentages are hidden when there is no budget estimate to divide by
                if(be==0.0) {
                    smallTextThird1.setVisibility(View.GONE);
                    smallTextSecond2.setVisibility(View.GONE);
                }
                else {
                    smallTextThird1.setVisibility(View.VISIBLE);
                    smallTextSecond2.setVisibility(View.VISIBLE);
                    // This is spending as a share of the full-year figure. For example, 50000 /
                    // 250000 * 100 shows "(20%)".
                    smallTextThird1.setText("("+ IfmsSplashActivity.mmFormat.format((expen / be)*100)+"%)");
                    // This is spending against the pro-rata target for the elapsed months. With be
                    // 250000, expen 50000 and numOfMonths 3 the target is 62500, so this reads
                    // "(80%)". When numOfMonths is 0 the target is 0, and the double division
                    // gives Infinity or NaN rather than throwing.
                    smallTextSecond2.setText("("+ IfmsSplashActivity.mmFormat.format((expen / ((be)/12 * numOfMonths))*100)+"%)");
                }
            }
            return row;
        }
    }
}
