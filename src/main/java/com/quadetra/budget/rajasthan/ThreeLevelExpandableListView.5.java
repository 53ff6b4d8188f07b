package com.quadetra.budget.rajasthan;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

/**
 * Activity that lists receipt abstracts and reloads them for the chosen financial year; it is
 * passed as the callback to BudgetWebServices, so responses return through BudgetInterface.
 */
public class ThreeLevelExpandableListView extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    private Context cont_output;
    public MaterialBetterSpinner FinYearSpinnerCustom;
    private ExpandableListView expandableListView;
    public static RadioButton radioCrore, radioLakhs, radioThousands;
    private int[] colors = {Color.parseColor("#8FF2F2F2"), Color.parseColor("#8FF2F2F2")};
    private static String FinYearData;
    public static boolean isBeButton = false;
    public String categoryId,typeId;
    private static BudgetWebServices budgetWebServices;
    /**
     * Set to 1 before the request a second-level row triggers, so the response handler can tell
     * which call it belongs to.
     */
    private static short apiCallingIndex;
    /**
     * Multiplies the monthly share of the budget. While it stays 0 the pro-rata figure is 0 and
     * the second percentage divides by zero.
     */
    int numOfMonths = 0;

    /**
     * Adapter whose group rows take one of two layouts. When pos is 0 they show the top-level
     * totals; otherwise each group is one row of vectorGetAbstractOfReceiptsCapital.
     */
    public class SecondLevelAdapter extends BaseExpandableListAdapter {
        int pos;
        private Context context;

        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View groupView, ViewGroup viewGroup) {

            String parent = (String) getGroup(groupPosition);// get group name according to group position

            // Top-level rows read fixed indexes 0 to 3 of vectorGetAbstractOfReceipts, so that
            // list must hold at least four entries or get() throws.
            if(pos==0) {
                if (groupView == null) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    groupView = inflater.inflate(R.layout.list_row_group_three_level, null);
                }

                TextView item = (TextView) groupView.findViewById(R.id.textViewGroup);
                item.setTypeface(null, Typeface.BOLD);
                item.setText(parent);


                TextView Budegt = (TextView) groupView.findViewById(R.id.total);
                TextView expen = (TextView) groupView.findViewById(R.id.relTotal);
                TextView Budegt1 = (TextView) groupView.findViewById(R.id.total1);
                TextView expen1 = (TextView) groupView.findViewById(R.id.total2);

                TextView Budegt2 = (TextView) groupView.findViewById(R.id.relTotal1);

                LinearLayout linearLayout= (LinearLayout) groupView.findViewById(R.id.lin_layout);

                Budegt.setTypeface(null, Typeface.BOLD);
                expen.setTypeface(null, Typeface.BOLD);

                // Boxed Doubles; "Bud == 0" below unboxes Bud and compares it with 0 as a number.
                Double Bud = 0.0;
                Double Exp = 0.0;
                // isBeButton chooses the ReCfy figures; when it is false the BeNfy figures are
                // used. Expenditure comes from expen in both cases.
                if (isBeButton) {
                    // Group 0 adds entries 0 and 1, and every other group adds entries 2 and 3, so
                    // only two distinct top-level totals can be shown.
                    if(groupPosition==0) {
                        // The "" + prefix turns the field into a String for parseDouble; a
                        // non-numeric value throws NumberFormatException.
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).ReCfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).ReCfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).expen);

                        // Crore divides by 10000 and lakh by 100, so the raw figures are in
                        // thousands. For example, 250000 shows as 25 crore, 2500 lakh, or 250000
                        // thousand. If no radio button is checked, none of these three fields is
                        // updated.
                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            // Budget pro-rated to numOfMonths. For example, 120000 over 3 months
                            // in crore gives 120000 / 10000 / 12 * 3 = 3.
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }else{
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).ReCfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).ReCfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).expen);

                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }
                } else {
                    if(groupPosition==0) {
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).BeNfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).BeNfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).expen);
                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }
                    else{
                        Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).BeNfy) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).BeNfy);
                        Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).expen) + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).expen);

                        if (radioCrore.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            expen.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Budegt1.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Budegt.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            expen.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Budegt1.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }
                    }
                }

                // A zero budget hides both percentage fields so that no division by zero is shown.
                // Because a recycled view may have been hidden earlier, the else branch sets it
                // visible again.
                if (Bud == 0) {
                    Budegt2.setVisibility(View.GONE);
                    expen1.setVisibility(View.GONE);
                } else {
                    Budegt2.setVisibility(View.VISIBLE);
                    expen1.setVisibility(View.VISIBLE);
                    // First value is expenditure as a share of the whole budget, and the second is
                    // its share of the pro-rated budget. For example, Exp 30, Bud 120 and 6 months
                    // give 25% and 50%.
                    Budegt2.setText("(" + IfmsSplashActivity.mmFormat.format((Exp / Bud) * 100) + "%)");
                    expen1.setText("(" + IfmsSplashActivity.mmFormat.format(Exp / ((Bud / 12) * numOfMonths) * 100) + "%)");
                }


                // Stored in a single field shared by all rows, so callExpand and callCollapse
                // affect whichever row was bound most recently.
                image_view_left = (ImageView) groupView.findViewById(R.id.text_view_left);  // ImageView for group indicator
                ImageView imageView = (ImageView) groupView.findViewById(R.id.icon);
                imageView.setVisibility(View.INVISIBLE);

                // Clears the indicator on the entire ExpandableListView, not just this row, and
                // the else branch never restores it.
                if (getChildrenCount(groupPosition) == 0) {
                    expandableListView.setGroupIndicator(null);
                    image_view_left.setVisibility(View.INVISIBLE);
                } else {
                    image_view_left.setVisibility(View.VISIBLE);
                }

                // An expanded group displays the collapse icon, and a collapsed group displays the
                // expand icon.
                if (isExpanded) {
                    callCollapse();
                } else {
                    callExpand();
                }
            }else{
                if (groupView == null) {
                    LayoutInflater inflater = (LayoutInflater) context
                            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    groupView = inflater.inflate(R.layout.list_row_child_three_level, null);
                }

                // Stripes the rows by alternating the colors array. Both entries hold the same
                // colour at present.
                int colorPos = groupPosition % colors.length;
                groupView.setBackgroundColor(colors[colorPos]);

                LinearLayout secondLevel= (LinearLayout) groupView.findViewById(R.id.lin_second);
                TextView item = (TextView) groupView.findViewById(R.id.textViewChild);
                TextView ex1 = (TextView) groupView.findViewById(R.id.textViewChildThird);
                TextView Bu1 = (TextView) groupView.findViewById(R.id.textViewChildThird1);
                TextView Ex2 = (TextView) groupView.findViewById(R.id.textViewChildSecond);
                TextView Bu2 = (TextView) groupView.findViewById(R.id.textViewChildSecond1);
                TextView Ex3 = (TextView) groupView.findViewById(R.id.textViewChildSecond2);

                // Reads the row at groupPosition, so vectorGetAbstractOfReceiptsCapital must have
                // at least as many entries as this adapter has groups.
                if (isBeButton) {
                        double Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).ReCfy);
                        double Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).expen);
                        if (radioCrore.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            ex1.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Bu2.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }

                } else {
                        double Bud = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).BeNfy);
                        double Exp = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).expen);
                        if (radioCrore.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 10000));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 10000));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 10000 / 12) * numOfMonths));
                        } else if (radioLakhs.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mFormat.format(Bud / 100));
                            ex1.setText(IfmsSplashActivity.mFormat.format(Exp / 100));
                            Bu2.setText(IfmsSplashActivity.mFormat.format((Bud / 100 / 12) * numOfMonths));
                        } else if (radioThousands.isChecked()) {
                            Ex2.setText(IfmsSplashActivity.mmFormat.format(Bud));
                            ex1.setText(IfmsSplashActivity.mmFormat.format(Exp));
                            Bu2.setText(IfmsSplashActivity.mmFormat.format((Bud / 12) * numOfMonths));
                        }

                    // Only the BeNfy branch shows or hides the percentages. In ReCfy mode they
                    // keep whatever visibility and text the recycled view already had.
                    if (Bud == 0) {
                        Bu1.setVisibility(View.GONE);
                        Ex3.setVisibility(View.GONE);
                    } else {
                        Bu1.setVisibility(View.VISIBLE);
                        Ex3.setVisibility(View.VISIBLE);
                        Bu1.setText("(" + IfmsSplashActivity.mmFormat.format((Exp / Bud) * 100) + "%)");
                        Ex3.setText("(" + IfmsSplashActivity.mmFormat.format(Exp / ((Bud / 12) * numOfMonths) * 100) + "%)");
                    }
                }

                // A fresh listener is attached on every bind. It captures groupPosition, so a
                // recycled view always requests data for the row it currently shows.
                secondLevel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Uses the first four characters of the spinner text as the year. Text
                        // shorter than four characters throws StringIndexOutOfBoundsException, and
                        // text that is not numeric makes parseInt throw.
                        FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0,4);
                        apiCallingIndex = 1;
                        int nexFinYr = Integer.parseInt(FinYearData);
                        // These ids are stored on the activity before the request starts, so the
                        // response handler can read them back.
                        categoryId = MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).CategoryId;
                        typeId = MainActivity.vectorGetAbstractOfReceiptsCapital.get(groupPosition).TypeId;
                        // Passes the year that was parsed back as a string, and "D" as the last
                        // argument.
                        budgetWebServices.GetAbstractOfReceiptsThree(cont_output, ThreeLevelExpandableListView.this,""+nexFinYr,"D");
                    }
                });

                item.setText(parent);
            }
            return groupView;
        }

        private ImageView image_view_left;

        public void callExpand() {
            image_view_left.setImageResource(R.drawable.expand_icon);
        }

        public void callCollapse() {
            image_view_left.setImageResource(R.drawable.colepse_icon);
        }

        /**
         * Returns the position as the id, even though hasStableIds claims the ids are stable.
         */
        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

}
