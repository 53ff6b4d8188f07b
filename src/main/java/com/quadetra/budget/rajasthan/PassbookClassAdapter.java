/*
 * Shows budget passbook records in a list by binding each entry of the shared static list
 * BudgetPassbookDetails.vectorBfcDetailsDuplicate to a reused row view. The constructor fills that
 * list from MainActivity.vectorBfcDetails, and filter rebuilds it from the same source before
 * calling notifyDataSetChanged, so getCount, getItem and getView always read whatever the latest
 * fill or filter left there. getView picks Hindi or English labels from the language read once at
 * construction, alternates row backgrounds, and shows the heading rows only on the first item and
 * the closing rows only on the last. filter needs MainActivity.vectorBfcDetails to be non-null.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.util.Locale;
import java.util.Vector;

/**
 * The adapter owns none of its data; it reads and rewrites static lists held by other classes, so
 * another adapter instance or screen that touches them changes what this one shows.
 */
public class PassbookClassAdapter extends BaseAdapter {

    Context context;

    /**
     * Language code read once in the constructor; getView and filter both branch on it, comparing
     * to "hi" without regard to case.
     */
    String language;
    /**
     * Reused for every row inflation, so getView does not look up an inflater each time.
     */
    LayoutInflater inflter;

    /**
     * Takes any Context; it is kept in the context field and used only to get the LayoutInflater.
     */
    public PassbookClassAdapter(Context applicationContext) {

        context = applicationContext;
        inflter = (LayoutInflater.from(applicationContext));

        // The shown list is cleared and refilled from the source, so building a second adapter
        // does not repeat records. A null source list is
        // skipped, which leaves the shown list as it was.
        if (MainActivity.vectorBfcDetails != null) {
            BudgetPassbookDetails.vectorBfcDetailsDuplicate.clear();
            BudgetPassbookDetails.vectorBfcDetailsDuplicate.addAll(MainActivity.vectorBfcDetails);
        }
        // The preference is read once here, so a later language change is seen only by a newly
        // built adapter; when the key is absent the default "en" takes the English branches.
        language = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");
    }

    @Override
    public int getCount() {
        // The count is the size of the shown list, not the source list, so after filter it
        // reflects only the matching records.
        return BudgetPassbookDetails.vectorBfcDetailsDuplicate.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the record at position i of the shown list; Vector.get throws
        // ArrayIndexOutOfBoundsException when i is outside the list.
        return BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids are not stable across a filter that reorders or
        // removes records.
        return i;
    }

    /**
     * Background stripe colors indexed by position modulo this array's length; two entries give
     * alternate rows, starting with the first entry at position 0.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#B5F2F2F2"),
    };

    /**
     * Indexed by the same colorPos as colors, so it must hold at least as many entries as colors;
     * both entries here are the same value, so every row gets the same text color.
     */
    private int[] colors_text = new int[]{
            Color.parseColor("#000000"),
            Color.parseColor("#000000"),
    };


    /**
     * Binds the record at position i to a row, reusing convertView when the list hands one back.
     * Because recycled views carry the state of whatever row they showed before, each bind sets
     * colors, label texts, row visibility and values again, and the visibility of the heading and
     * closing rows depends on i and on the current list size.
     */
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        final ViewHolder mViewHolder;

        if (convertView == null) {
            // Inflated with a null parent, so the layout is not attached here and the list
            // attaches the returned view itself.
            convertView = inflter.inflate(R.layout.passbook_class_colmn_row, null);
            mViewHolder = new ViewHolder();

            // All view lookups happen once per inflated view and are kept in the holder, which
            // later binds read back without calling findViewById again.
            mViewHolder.row_1 = (TableRow) convertView.findViewById(R.id.row_1);
            mViewHolder.row_2 = (TableRow) convertView.findViewById(R.id.row_2);
            mViewHolder.row_3 = (TableRow) convertView.findViewById(R.id.row_3);
            mViewHolder.row_4 = (TableRow) convertView.findViewById(R.id.row_4);
            mViewHolder.row_5 = (TableRow) convertView.findViewById(R.id.row_5);
            mViewHolder.row_6 = (TableRow) convertView.findViewById(R.id.row_6);
            mViewHolder.row_7 = (TableRow) convertView.findViewById(R.id.row_7);
            mViewHolder.row_8 = (TableRow) convertView.findViewById(R.id.row_8);
            mViewHolder.row_9 = (TableRow) convertView.findViewById(R.id.row_9);

            mViewHolder.received_amount2 = (TextView) convertView.findViewById(R.id.received_amount2);
            mViewHolder.distributed_amount2 = (TextView) convertView.findViewById(R.id.distributed_amount2);
            mViewHolder.afd2 = (TextView) convertView.findViewById(R.id.afd2);
            mViewHolder.particulars = (TextView) convertView.findViewById(R.id.particulars);
            mViewHolder.total = (TextView) convertView.findViewById(R.id.total);
            mViewHolder.particular_value = (TextView) convertView.findViewById(R.id.particular_value);
            mViewHolder.text_first = (TextView) convertView.findViewById(R.id.text_first);
            mViewHolder.head_type = (TextView) convertView.findViewById(R.id.head_type);
            mViewHolder.head_type_value = (TextView) convertView.findViewById(R.id.head_type_value);
            mViewHolder.text_fourth_value = (TextView) convertView.findViewById(R.id.text_fourth_value);
            mViewHolder.narration = (TextView) convertView.findViewById(R.id.narration);
            mViewHolder.narration_value = (TextView) convertView.findViewById(R.id.narration_value);
            mViewHolder.distributed_amount = (TextView) convertView.findViewById(R.id.distributed_amount);
            mViewHolder.distributed_amount_value = (TextView) convertView.findViewById(R.id.distributed_amount_value);
            mViewHolder.distributed_amount_value_total = (TextView) convertView.findViewById(R.id.distributed_amount_value_total);
            mViewHolder.received_amount = (TextView) convertView.findViewById(R.id.received_amount);
            mViewHolder.received_amount_value = (TextView) convertView.findViewById(R.id.received_amount_value);
            mViewHolder.received_amount_value_total = (TextView) convertView.findViewById(R.id.received_amount_value_total);
            mViewHolder.afd = (TextView) convertView.findViewById(R.id.afd);
            mViewHolder.afd_value = (TextView) convertView.findViewById(R.id.afd_value);
            mViewHolder.afd_value_total = (TextView) convertView.findViewById(R.id.afd_value_total);
            mViewHolder.bfc_type_name = (TextView) convertView.findViewById(R.id.bfc_type_name);
            mViewHolder.bfc_type_value = (TextView) convertView.findViewById(R.id.bfc_type_value);
            mViewHolder.budget_head = (TextView) convertView.findViewById(R.id.budget_head);
            mViewHolder.budget_head_value = (TextView) convertView.findViewById(R.id.budget_head_value);
            mViewHolder.demand = (TextView) convertView.findViewById(R.id.demand);
            mViewHolder.demand_value = (TextView) convertView.findViewById(R.id.demand_value);
            mViewHolder.transaction_date = (TextView) convertView.findViewById(R.id.transaction_date);
            mViewHolder.transaction_date_value = (TextView) convertView.findViewById(R.id.transaction_date_value);
            mViewHolder.first_lin = (LinearLayout) convertView.findViewById(R.id.first_lin);
            mViewHolder.second_lin = (LinearLayout) convertView.findViewById(R.id.second_lin);
            // Storing the holder as the tag is what lets the else branch recover it from a
            // recycled view.
            convertView.setTag(mViewHolder);

        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        // Example: i = 3 gives 3 % 2 = 1, the second stripe color; i = 4 gives 0, the first.
        int colorPos = i % colors.length;
        convertView.setBackgroundColor(colors[colorPos]);


        // The stripe color is set on these rows and cells as well as on the root view so that they
        // carry the same alternating color.
        mViewHolder.row_1.setBackgroundColor(colors[colorPos]);
        mViewHolder.row_2.setBackgroundColor(colors[colorPos]);
        mViewHolder.row_3.setBackgroundColor(colors[colorPos]);
        mViewHolder.row_5.setBackgroundColor(colors[colorPos]);
        mViewHolder.row_6.setBackgroundColor(colors[colorPos]);
        mViewHolder.particulars.setBackgroundColor(colors[colorPos]);
        mViewHolder.narration.setBackgroundColor(colors[colorPos]);
        mViewHolder.received_amount.setBackgroundColor(colors[colorPos]);
        mViewHolder.distributed_amount.setBackgroundColor(colors[colorPos]);
        mViewHolder.particular_value.setBackgroundColor(colors[colorPos]);
        mViewHolder.narration_value.setBackgroundColor(colors[colorPos]);
        mViewHolder.received_amount_value.setBackgroundColor(colors[colorPos]);
        mViewHolder.afd.setBackgroundColor(colors[colorPos]);
        mViewHolder.afd_value.setBackgroundColor(colors[colorPos]);
        mViewHolder.distributed_amount_value.setBackgroundColor(colors[colorPos]);

        mViewHolder.text_first.setTextColor(colors_text[colorPos]);
        mViewHolder.head_type.setTextColor(colors_text[colorPos]);
        mViewHolder.head_type_value.setTextColor(colors_text[colorPos]);
        mViewHolder.narration.setTextColor(colors_text[colorPos]);
        mViewHolder.distributed_amount.setTextColor(colors_text[colorPos]);
        mViewHolder.distributed_amount_value.setTextColor(colors_text[colorPos]);
        mViewHolder.distributed_amount_value_total.setTextColor(colors_text[colorPos]);

        // Labels are set on every bind rather than once at inflation; any language value other
        // than "hi" gets the English texts.
        if (language.equalsIgnoreCase("hi")) {
            mViewHolder.head_type.setText("हैड टाइप:");
            mViewHolder.particulars.setText("विवरण");
            mViewHolder.narration.setText("वर्णन");
            mViewHolder.distributed_amount.setText("वितरित राशि");
            mViewHolder.received_amount.setText("प्राप्त राशि");
            mViewHolder.afd.setText("ए.एफ.डी.");
            mViewHolder.bfc_type_name.setText("बी एफ सी टाइप:");
            mViewHolder.transaction_date.setText("लेन - देन की तारीख:");

            mViewHolder.budget_head.setText("बजट हेड:");
            mViewHolder.demand.setText("मांग:");
            mViewHolder.total.setText("कुल:");

            mViewHolder.distributed_amount2.setText("वितरित राशि");
            mViewHolder.received_amount2.setText("प्राप्त राशि");
            mViewHolder.afd2.setText("ए.एफ.डी.");

        } else {
            mViewHolder.head_type.setText("Head Type:");
            mViewHolder.particulars.setText("Particulars");
            mViewHolder.narration.setText("Narration");
            mViewHolder.distributed_amount.setText("Distributed Amount");
            mViewHolder.received_amount.setText("Received Amount");
            mViewHolder.afd.setText("A.F.D.");
            mViewHolder.bfc_type_name.setText("BFC Type:");
            mViewHolder.transaction_date.setText("Transaction Date:");

            mViewHolder.budget_head.setText("Budget Head:");
            mViewHolder.demand.setText("Demand:");
            mViewHolder.total.setText("Total:");

            mViewHolder.distributed_amount2.setText("Distributed Amount");
            mViewHolder.received_amount2.setText("Received Amount");
            mViewHolder.afd2.setText("A.F.D.");
        }


        // Rows 1 to 5 and first_lin act as a header that appears only on the item at position 0;
        // every later position hides them with GONE so they take no space.
        if (i != 0) {
            mViewHolder.row_1.setVisibility(View.GONE);
            mViewHolder.row_2.setVisibility(View.GONE);
            mViewHolder.row_3.setVisibility(View.GONE);
            mViewHolder.row_4.setVisibility(View.GONE);
            mViewHolder.row_5.setVisibility(View.GONE);
            mViewHolder.first_lin.setVisibility(View.GONE);


        } else {
            mViewHolder.row_1.setVisibility(View.VISIBLE);
            mViewHolder.row_2.setVisibility(View.VISIBLE);
            mViewHolder.row_3.setVisibility(View.VISIBLE);
            mViewHolder.row_4.setVisibility(View.VISIBLE);
            mViewHolder.row_5.setVisibility(View.VISIBLE);

            mViewHolder.first_lin.setVisibility(View.VISIBLE);
        }

        // row_8 appears only on the last item. Example: with 5 records, only i = 4 satisfies 4 + 1
        // == 5.
        if (i + 1 == BudgetPassbookDetails.vectorBfcDetailsDuplicate.size()) {
            mViewHolder.row_8.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.row_8.setVisibility(View.GONE);
        }

        // row_9 also needs the last item to be at index 3 or more, i.e. at least four records.
        // With 5 records i = 4 shows it; with 3 records the last index is 2, so it stays hidden.
        if ((i >= 3) && i + 1 == BudgetPassbookDetails.vectorBfcDetailsDuplicate.size()) {
            mViewHolder.row_9.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.row_9.setVisibility(View.GONE);
        }

        // The heading text is English in both languages; a null SelfOfficeName is concatenated by
        // Java as the word null.
        mViewHolder.text_first.setText("Latest Budget Allocation Detail of " + BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).SelfOfficeName);

        // HeadType is passed through Common.HeadType before display instead of being shown raw.
        mViewHolder.head_type_value.setText(Common.HeadType(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).HeadType));
        mViewHolder.narration_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).Allotmentfor);

        // The amounts are parsed to double; null or non-numeric text is shown as stored, or empty
        // when null. Concatenating with "" gives Java's double text, so "1500" shows
        // as 1500.0 and very large values may show in exponent form.
        mViewHolder.received_amount_value.setText(amountText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).RecAmount));
        mViewHolder.distributed_amount_value.setText(amountText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).DistAmount));
        // The AFD column and both running totals below are shown exactly as stored, without the
        // number conversion used for the received, distributed and balance amounts.
        mViewHolder.afd_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).AfdColumns);
        mViewHolder.received_amount_value_total.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).receivedAmountValueTotal);
        mViewHolder.distributed_amount_value_total.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).distributedAmountValueTotal);
        // The balance amount fills the AFD total cell, converted through amountText like the other
        // parsed amounts.
        mViewHolder.afd_value_total.setText(amountText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).BalAmount));


        // Stat picks whose office fills the particulars cell, matched without regard to case: R
        // shows the sending office as fromOfficeID-fromOFFICENAME, D shows the receiving office as
        // ToOfficeID-OFFICENAME. For example, Stat "r" with fromOfficeID 12 and fromOFFICENAME X
        // gives "12-X".
        if (BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).Stat.equalsIgnoreCase("R")) {
            mViewHolder.particular_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).fromOfficeID + "-" + BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).fromOFFICENAME);
        } else if (BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).Stat.equalsIgnoreCase("D")) {
            mViewHolder.particular_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).ToOfficeID + "-" + BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).OFFICENAME);

        }

        // The BFC type name follows the same language choice as the labels, and filter searches
        // the matching language's name field.
        if (language.equalsIgnoreCase("hi")) {
            mViewHolder.bfc_type_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).BFCTypeNameHindi);
        } else {
            mViewHolder.bfc_type_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).BFCTypeNameEnglish);
        }

        // Budget head and demand number are shown as stored.
        mViewHolder.budget_head_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).OBJECTDESC);
        mViewHolder.demand_value.setText(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).DemandNumber);
        // A date that cannot be converted shows as empty text, so a recycled view keeps no date
        // from another row.
        try {
            mViewHolder.transaction_date_value.setText(Common.DateFormat(BudgetPassbookDetails.vectorBfcDetailsDuplicate.get(i).TransDate, "yyyyMMdd", "dd-MM-yyyy"));
        } catch (Exception ex) {
            mViewHolder.transaction_date_value.setText("");
        }

        // The returned view is the same object as convertView whenever one was supplied.
        return convertView;
    }

    /**
     * Double.parseDouble throws NumberFormatException for text that is not a number and
     * NullPointerException for null, and both are RuntimeExceptions, so a single catch covers both
     * cases.
     */
    private String amountText(String value) {
        try {
            // Concatenation with an empty string turns the parsed double into text, e.g. "250"
            // becomes "250.0".
            return Double.parseDouble(value) + "";
        } catch (RuntimeException ex) {
            // The fallback keeps non-numeric text unchanged and turns null into empty text so
            // setText never receives null.
            return value == null ? "" : value;
        }
    }

    /**
     * Rebuilds the shown list from MainActivity.vectorBfcDetails so that it holds only records
     * whose text fields contain the query, then asks the list to redraw. charText must be
     * non-null, because it is lowercased before any check.
     */
    public void filter(String charText) {
        // The query and every compared field are lowercased with the device's default locale,
        // which makes the match case-insensitive; for example "JAIPUR" and "jaipur" match the same
        // records.
        charText = charText.toLowerCase(Locale.getDefault());

        // A null shown list is replaced with a new empty Vector so the adds below have somewhere
        // to go; otherwise the existing list object is cleared and refilled in place.
        if (BudgetPassbookDetails.vectorBfcDetailsDuplicate == null) {
            BudgetPassbookDetails.vectorBfcDetailsDuplicate = new Vector<>();
        } else {
            BudgetPassbookDetails.vectorBfcDetailsDuplicate.clear();
        }

        // An empty query restores every source record in source order, including those with null
        // fields that a non-empty query would skip.
        if (charText.length() == 0) {
            BudgetPassbookDetails.vectorBfcDetailsDuplicate.addAll(MainActivity.vectorBfcDetails);
        } else {
            // Records are added in source order; a record that appears twice in the source appears
            // twice in the result.
            for (UtilityClass.GetBfcUnitDetailsClass wp : MainActivity.vectorBfcDetails) {
                // The Hindi branch checks BFCTypeNameHindi, the English branch checks
                // BFCTypeNameEnglish, and otherwise the two branches test the same fields.
                if (language.equalsIgnoreCase("hi")) {
                    // A record is considered only when all eighteen listed fields are non-null;
                    // one null field excludes it even if another field would match.
                    if (wp.bfcUnitCode != null && wp.OFFICENAME != null && wp.HeadType != null &&
                            wp.SelfOfficeName != null && wp.Allotmentfor != null && wp.DistAmount != null &&
                            wp.RecAmount != null && wp.BalAmount != null && wp.Expenditure != null &&
                            wp.BFCType != null && wp.BFCTypeNameHindi != null && wp.Allotmentforcode != null &&
                            wp.TransDate != null && wp.OBJECTDESC != null && wp.Stat != null &&
                            wp.fromOFFICENAME != null && wp.fromOfficeID != null && wp.DemandNumber != null) {
                        // Matching is done against the raw stored strings, not the displayed text,
                        // so an amount stored as "1500" matches "1500" but not "1500.0", and a
                        // date matches in its stored form rather than the dd-MM-yyyy form shown.
                        if (wp.bfcUnitCode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.OFFICENAME.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.HeadType.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.SelfOfficeName.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Allotmentfor.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.DistAmount.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.RecAmount.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.BalAmount.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Expenditure.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.BFCType.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.BFCTypeNameHindi.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Allotmentforcode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.TransDate.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.OBJECTDESC.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Stat.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.fromOFFICENAME.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.fromOfficeID.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.DemandNumber.toLowerCase(Locale.getDefault()).contains(charText)) {
                            // Each record is added at most once per pass, because the alternatives
                            // are joined with OR inside a single if.
                            BudgetPassbookDetails.vectorBfcDetailsDuplicate.add(wp);
                        }
                    }
                } else {
                    // The same eighteen-field non-null rule as the Hindi branch, with the English
                    // BFC type name in place of the Hindi one.
                    if (wp.bfcUnitCode != null && wp.OFFICENAME != null && wp.HeadType != null &&
                            wp.SelfOfficeName != null && wp.Allotmentfor != null && wp.DistAmount != null &&
                            wp.RecAmount != null && wp.BalAmount != null && wp.Expenditure != null &&
                            wp.BFCType != null && wp.BFCTypeNameEnglish != null && wp.Allotmentforcode != null &&
                            wp.TransDate != null && wp.OBJECTDESC != null && wp.Stat != null &&
                            wp.fromOFFICENAME != null && wp.fromOfficeID != null && wp.DemandNumber != null) {
                        if (wp.bfcUnitCode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.OFFICENAME.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.HeadType.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.SelfOfficeName.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Allotmentfor.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.DistAmount.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.RecAmount.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.BalAmount.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Expenditure.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.BFCType.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.BFCTypeNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Allotmentforcode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.TransDate.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.OBJECTDESC.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.Stat.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.fromOFFICENAME.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.fromOfficeID.toLowerCase(Locale.getDefault()).contains(charText) ||
                                wp.DemandNumber.toLowerCase(Locale.getDefault()).contains(charText)) {
                            BudgetPassbookDetails.vectorBfcDetailsDuplicate.add(wp);
                        }
                    }

                }


            }
        }
        // Without this call the list keeps drawing with the old count and rows after the shared
        // list has been changed.
        notifyDataSetChanged();
    }

    /**
     * Holds the views of one inflated row so that rebinding a recycled view skips the id lookups.
     */
    private class ViewHolder {
        /**
         * row_1 to row_5 form the first-item header, row_8 and row_9 the last-item rows, and row_6
         * receives only the stripe color.
         */
        TableRow row_1, row_2, row_3, row_4, row_5, row_6, row_7, row_8, row_9;
        LinearLayout first_lin, second_lin;

        TextView received_amount2, distributed_amount2, afd2, particulars, total, particular_value, text_first, text_fourth_value;
        TextView head_type, head_type_value, narration, narration_value, distributed_amount, distributed_amount_value, distributed_amount_value_total;
        TextView received_amount, received_amount_value, received_amount_value_total, afd, afd_value, afd_value_total;
        TextView bfc_type_name, bfc_type_value, budget_head, budget_head_value, demand, demand_value;
        TextView transaction_date, transaction_date_value;
    }
}
