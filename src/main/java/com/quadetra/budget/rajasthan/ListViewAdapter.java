/*
 * Backs a three-column list of budget master records kept in static vectors on MainActivity, where
 * vectorForAllClasses is the source set and vectorFilterData is what the list shows. The
 * constructor prepares vectorFilterData, and for the schemes (6) and designation (3) screens it
 * first narrows the source set by an alphabet or keyword selection. getCount, getItem and getView
 * read vectorFilterData by position, and whichClassCalled picks which fields are printed and which
 * web call a row tap starts. filter rebuilds vectorFilterData from vectorForAllClasses as the
 * query changes, then refreshes the list. Because both vectors are static, any other code holding
 * them sees every change made here.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.util.Locale;
import java.util.Vector;

/**
 * Extends BaseAdapter so a ListView can recycle row views; it keeps no list of its own and reads
 * the shared vectors on every call.
 */
public class ListViewAdapter extends BaseAdapter {

    /**
     * Selection mode from the caller; the constructor compares it with the alphabet and keyword
     * resource strings to decide how schemes or designations are narrowed.
     */
    private String select_text;
    private Activity activity;
    /**
     * Screen code, 0 to 7, that selects the fields shown in getView, the fields searched in filter
     * and the action run on a row tap; the comment on each branch names its screen.
     */
    private int whichClassCalled;
    Context context;
    /**
     * Row backgrounds alternate between these two colours by position parity.
     */
    private int[] colors = new int[] { Color.parseColor("#FFFFFF"),
            Color.parseColor("#B5F2F2F2") };

    /**
     * Text colours are indexed the same way as colors; both entries are black, so the text colour
     * stays the same on every row.
     */
    private int[] colors_text = new int[] { Color.parseColor("#000000"),
            Color.parseColor("#000000") };

    /**
     * Created once from the constructor context and reused for every new row view.
     */
    LayoutInflater inflter;

    /**
     * Stores the caller's state and fills vectorFilterData only when it already exists; if it is
     * null, both vectors are left untouched and filter creates it later.
     */
    public ListViewAdapter(Activity mActivity, Context c,
                           int whichClassCalled, String code) {
        activity = mActivity;
        this.whichClassCalled = whichClassCalled;
        this.context = c;
        this.select_text = code;
        inflter = (LayoutInflater.from(c));
        if (MainActivity.vectorFilterData != null) {

            try {
                /** Schemes activity */
                if (whichClassCalled == 6) {
                    // Alphabet mode keeps schemes whose English name starts with Schemes.alphabet,
                    // ignoring case, so a name starting "a" matches the letter "A". Null or empty
                    // names are skipped before substring(0, 1), which would throw on an empty
                    // string.
                    if (select_text.equals(IfmsSplashActivity.resources.getString(R.string.alphabet))) {
                        for (int temp = 0; temp < MainActivity.vectorForAllClasses.size(); temp++) {
                            if (MainActivity.vectorForAllClasses.get(temp).schemeName != null && !MainActivity.vectorForAllClasses.get(temp).schemeName.isEmpty()) {
                                if ((MainActivity.vectorForAllClasses.get(temp).schemeName.substring(0, 1).equalsIgnoreCase(Schemes.alphabet))) {
                                    MainActivity.vectorFilterData.add(MainActivity.vectorForAllClasses.get(temp));
                                }
                            }
                        }

                    } else if (select_text.equalsIgnoreCase(c.getString(R.string.keyword))) {

                        // Keyword mode keeps a scheme when Schemes.keyword, lowercased in the
                        // default locale, appears in its plan scheme code or its Hindi or English
                        // name. Only entries with both a code and a Hindi name are tested.
                        for (UtilityClass.GetAllClassesData temp : MainActivity.vectorForAllClasses) {
                            if (temp.planSchemeCode != null && temp.schemeNameHindi != null) {
                                if (temp.planSchemeCode.toLowerCase(Locale.getDefault()).contains(Schemes.keyword.toLowerCase(Locale.getDefault())) || temp.schemeNameHindi.toLowerCase(Locale.getDefault())
                                        .contains(Schemes.keyword.toLowerCase(Locale.getDefault())) || temp.schemeName.toLowerCase(Locale.getDefault()).contains(Schemes.keyword.toLowerCase(Locale.getDefault()))) {

                                    MainActivity.vectorFilterData.add(temp);
                                }
                            }

                        }
                    } else {
                        // Any other selection keeps every scheme that has a non-empty English
                        // name.
                        for (int i = 0; i < MainActivity.vectorForAllClasses.size(); i++) {
                            if (MainActivity.vectorForAllClasses.get(i).schemeName != null && !MainActivity.vectorForAllClasses.get(i).schemeName.isEmpty())

                                MainActivity.vectorFilterData.add(MainActivity.vectorForAllClasses.get(i));
                        }
                    }
                    // The source set is replaced by the matches, so later filter calls, including
                    // an empty query, work within this subset rather than the full list.
                    MainActivity.vectorForAllClasses.clear();
                    MainActivity.vectorForAllClasses.addAll(MainActivity.vectorFilterData);
                    // Returning skips the general copy at the end of the constructor; after the
                    // swap, both vectors already hold the same entries.
                    return;
                    /** Designation activity */
                } else if (whichClassCalled == 3) {
                    // Designations use the first letter of the English description, in the same
                    // way as schemes.
                    if (select_text.equalsIgnoreCase(c.getString(R.string.alphabet))) {
                        for (int temp = 0; temp < MainActivity.vectorForAllClasses.size(); temp++) {
                            if (MainActivity.vectorForAllClasses.get(temp).designationDescEnglish != null && !MainActivity.vectorForAllClasses.get(temp).designationDescEnglish.isEmpty()) {
                                if ((MainActivity.vectorForAllClasses.get(temp).designationDescEnglish.substring(0, 1).equalsIgnoreCase(
                                        Designation.alphabet))) {
                                    MainActivity.vectorFilterData.add(MainActivity.vectorForAllClasses.get(temp));
                                }
                            } else if (Designation.alphabet.equalsIgnoreCase("NA")) {
                                // A designation with no English description is kept only when the
                                // chosen letter is "NA", which gathers these entries; getView then
                                // prints a placeholder in place of the missing name.
                                MainActivity.vectorFilterData.add(MainActivity.vectorForAllClasses.get(temp));
                            }
                        }

                    } else {

                        // Keyword mode matches Designation.keyword against the Hindi and English
                        // descriptions, the code and the active/deactive status, with all of them
                        // lowercased in the default locale.
                        for (UtilityClass.GetAllClassesData temp : MainActivity.vectorForAllClasses) {
                            if (temp.designationDescHindi != null && temp.designationCode != null && temp.activeDeactive != null) {
                                if (temp.designationDescHindi.toLowerCase(Locale.getDefault()).contains(Designation.keyword.toLowerCase(Locale.getDefault())) ||
                                        temp.designationDescEnglish.toLowerCase(Locale.getDefault()).contains(Designation.keyword.toLowerCase(Locale.getDefault()))
                                        || temp.designationCode.toLowerCase(Locale.getDefault()).contains(Designation.keyword.toLowerCase(Locale.getDefault()))
                                        || temp.activeDeactive.toLowerCase(Locale.getDefault()).contains(Designation.keyword.toLowerCase(Locale.getDefault()))) {

                                    MainActivity.vectorFilterData.add(temp);
                                }
                            }
                        }
                    }
                    // As with schemes, the source set shrinks to the matches before returning.
                    MainActivity.vectorForAllClasses.clear();
                    MainActivity.vectorForAllClasses.addAll(MainActivity.vectorFilterData);
                    return;
                }

            } catch (Exception e) {
                // An exception during the matching loops ends the constructor early:
                // vectorFilterData keeps the matches added so far, and the source set is not
                // replaced.
                return;
            }
            // Screens other than 3 and 6 start by showing the full source set, which replaces
            // whatever vectorFilterData held before.
            MainActivity.vectorFilterData.clear();
            MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
        }
    }

    @Override
    public int getCount() {
        // Counts the filtered vector, not the source set, so the list shrinks and grows with
        // filter.
        return MainActivity.vectorFilterData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the shared entry from vectorFilterData; a position is valid only until the next
        // filter call rebuilds the vector.
        return MainActivity.vectorFilterData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever filtering reorders or removes
        // rows.
        return position;
    }

    /**
     * Builds or recycles a row, writes the serial number and the label for the current screen, and
     * attaches a tap handler bound to this position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Only a new row looks up its three TextViews; the holder stored as the view's tag
            // saves those lookups when the row is recycled.
            convertView = inflter.inflate(R.layout.colmn_row, null);
            holder = new ViewHolder();
            holder.txtFirst = (TextView) convertView.findViewById(R.id.TextFirst);
            holder.txtSecond = (TextView) convertView.findViewById(R.id.TextSecond);
            holder.txtThird = (TextView) convertView.findViewById(R.id.TextThird);
            convertView.setTag(holder);
        } else {

            // A recycled view already carries the holder set in the branch above.
            holder = (ViewHolder) convertView.getTag();

        }

        // Alternates by parity: position 4 gives colorPos 0 and the first colour, and position 5
        // gives colorPos 1 and the second.
        int colorPos = position % colors.length;
        convertView.setBackgroundColor(colors[colorPos]);

        holder.txtFirst.setTextColor(colors_text[colorPos]);
        holder.txtSecond.setTextColor(colors_text[colorPos]);
        holder.txtThird.setTextColor(colors_text[colorPos]);
        // The first column is a 1-based serial number, so position 0 shows "1"; txtThird is
        // coloured but never given text here.
        holder.txtFirst.setText((position + 1) + "");

        /** Admin activity */
        if (whichClassCalled == 0) {
            // Each label is the name in the chosen language followed by the code in brackets; the
            // language flag comes from ListOfMaster for every screen except schemes.
            if (ListOfMaster.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).adminNameHindi + " [" + MainActivity.vectorFilterData.get(position).adminCode + "]");
            } else {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).adminNameEnglish + " [" + MainActivity.vectorFilterData.get(position).adminCode + "]");

            }

            /** Department activity */
        } else if (whichClassCalled == 1) {

            if (ListOfMaster.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).deptNameHindi + " [" + MainActivity.vectorFilterData.get(position).deptCode + "]");
            } else {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).deptNameEnglish + " [" + MainActivity.vectorFilterData.get(position).deptCode + "]");
            }

            /** BFC UNIT activity */
        } else if (whichClassCalled == 2) {
            if (ListOfMaster.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).bfcUnitNameHindi + " [" + MainActivity.vectorFilterData.get(position).bfcUnitCode + "]");
            } else {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).bfcUnitNameEnglish + " [" + MainActivity.vectorFilterData.get(position).bfcUnitCode + "]");
            }


            /** Designation activity */
        } else if (whichClassCalled == 3) {
            if (ListOfMaster.isHindiLang) {
                // Designations also add the active/deactive status in parentheses after the code.
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).designationDescHindi + " [" + MainActivity.vectorFilterData.get(position).designationCode + "]-("
                        + MainActivity.vectorFilterData.get(position).activeDeactive + ")");
            } else {

                // When the "NA" letter is selected, these entries lack an English description, so
                // fixed text replaces the name.
                if (Designation.alphabet.equalsIgnoreCase("NA")) {
                    holder.txtSecond.setText("English name not available [" + MainActivity.vectorFilterData.get(position).designationCode + "]-("
                            + MainActivity.vectorFilterData.get(position).activeDeactive + ")");
                } else {
                    holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).designationDescEnglish + " [" + MainActivity.vectorFilterData.get(position).designationCode + "]-("
                            + MainActivity.vectorFilterData.get(position).activeDeactive + ")");
                }
            }

            /** Head Name activity */
        } else if (whichClassCalled == 4) {
            if (ListOfMaster.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).objectHeadNameHindi + " [" + MainActivity.vectorFilterData.get(position).objectHeadCode + "]");
            } else {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).objectHeadNameEnglish + " [" + MainActivity.vectorFilterData.get(position).objectHeadCode + "]");
            }

            /** Demand number activity */
        } else if (whichClassCalled == 5) {
            if (ListOfMaster.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).demandNameHindi + " [" + MainActivity.vectorFilterData.get(position).demandNumber + "]");
            } else {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).demandNameEnglish + " [" + MainActivity.vectorFilterData.get(position).demandNumber + "]");
            }

            /** Schemes */
        } else if (whichClassCalled == 6) {
            // Schemes take their language flag from SchemesDashboard rather than ListOfMaster,
            // matching how filter searches them.
            if (SchemesDashboard.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).schemeNameHindi + " [" + MainActivity.vectorFilterData.get(position).planSchemeCode + "]");

            } else {

                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).schemeName + " [" + MainActivity.vectorFilterData.get(position).planSchemeCode + "]");

            }
            /** Department */
        } else if (whichClassCalled == 7) {
            if (ListOfMaster.isHindiLang) {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).deptNameHindi + " [" + MainActivity.vectorFilterData.get(position).deptCode + "]");
            } else {
                holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).deptNameEnglish + " [" + MainActivity.vectorFilterData.get(position).deptCode + "]");
            }
        }
        // Each bind sets a new listener that replaces the one from the row's previous position;
        // the final position is captured, so a tap always uses the index the row was last bound
        // to.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /** Admin activity */
                if (whichClassCalled == 0) {
                    // The shared group list is cleared before the detail call. Schemes, department
                    // scheme search and the guest path call without clearing it.
                    MainActivity.listDataGroup.clear();
                    AdminDept.callHeadNameWebService(context, activity, position);
                    /** BFC Unit activity */
                } else if (whichClassCalled == 2) {
                    MainActivity.listDataGroup.clear();
                    // The BFC unit call also receives the unit code, read from vectorFilterData at
                    // this position.
                    BfcUnit.callBfcDetailsApi(activity, MainActivity.vectorFilterData.get(position).bfcUnitCode, position);
                    /** Head Name activity */
                } else if (whichClassCalled == 4) {
                    // Guest users get a login prompt dialog in place of the head-name details;
                    // schemes follow the same rule below.
                    if (!MainActivity.isGuestUser) {
                        MainActivity.listDataGroup.clear();
                        ObjectHead.callHeadNameWebService(context, activity, position);
                    } else {

                        Common.showDialogActivity(activity, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.login_for_more_details), "");
                    }

                    /** Demand Number activity */
                } else if (whichClassCalled == 5) {
                    MainActivity.listDataGroup.clear();
                    DemandNumber.callHeadNameWebService(context, activity, position);
                    /** schemes activity */
                } else if (whichClassCalled == 6) {

                    if (!MainActivity.isGuestUser) {
                        SchemesDashboard.callSchemeAllocWebService(context, activity, position);
                    } else {

                        Common.showDialogActivity(activity, context, IfmsSplashActivity.resources.getString(R.string.ok), "", IfmsSplashActivity.resources.getString(R.string.login_for_more_details), "");
                    }

                    /** Department */
                } else if (whichClassCalled == 1) {
                    MainActivity.listDataGroup.clear();
                    Department.callHeadNameWebService(context, activity, position);
                    /** search schemes using department */
                } else if (whichClassCalled == 7) {
                    // Designation rows (3) have no branch here, so tapping them does nothing.
                    Department.callSchemeDetailWebService(context, activity, position);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds a row's three TextViews as the view's tag, so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView txtFirst, txtSecond, txtThird;
    }

    /**
     * Rebuilds vectorFilterData from vectorForAllClasses for the query and refreshes the list;
     * charText must not be null because it is lowercased straight away.
     */
    public void filter(String charText) {
        // The query is lowercased once in the default locale, and every field is lowercased the
        // same way, so matching ignores case: "ED" matches a name "Education Dept".
        charText = charText.toLowerCase(Locale.getDefault());


        // Creating the vector here lets filter run even when the constructor found it null.
        if (MainActivity.vectorFilterData == null)
            MainActivity.vectorFilterData = new Vector<>();
        else MainActivity.vectorFilterData.clear();


        // An empty query restores the whole source set, which for screens 3 and 6 is the subset
        // the constructor left.
        if (charText.length() == 0) {
            MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
        } else {
            // An entry matches when its name in the current language or its code contains the
            // query; an entry missing either field is skipped and never matches.
            for (UtilityClass.GetAllClassesData temp : MainActivity.vectorForAllClasses) {


                /** Admin activity */
                if (whichClassCalled == 0) {
                    if (ListOfMaster.isHindiLang) {
                        if (temp.adminNameHindi != null && temp.adminCode != null) {
                            if (temp.adminNameHindi.toLowerCase(Locale.getDefault()).contains(charText) || temp.adminCode.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }

                    } else {

                        if (temp.adminNameEnglish != null && temp.adminCode != null) {
                            if (temp.adminNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) || temp.adminCode.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    }

                    /** Department activity */
                } else if (whichClassCalled == 1) {
                    if (ListOfMaster.isHindiLang) {
                        if (temp.deptNameHindi != null && temp.deptCode != null) {
                            if (temp.deptNameHindi.toLowerCase(Locale.getDefault()).contains(charText) || temp.deptCode.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }

                    } else {

                        if (temp.deptNameEnglish != null && temp.deptCode != null) {
                            if (temp.deptNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) || temp.deptCode.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    }
                    /** BFC Unit activity */
                } else if (whichClassCalled == 2) {

                    if (ListOfMaster.isHindiLang) {
                        if (temp.bfcUnitNameHindi != null && temp.bfcUnitCode != null) {
                            if (temp.bfcUnitNameHindi.toLowerCase(Locale.getDefault()).contains(charText) || temp.bfcUnitCode.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    } else {

                        if (temp.bfcUnitNameEnglish != null && temp.bfcUnitCode != null) {

                            if (temp.bfcUnitNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) || temp.bfcUnitCode.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    }
                    /** Designation activity */
                } else if (whichClassCalled == 3) {


                    // Designations can also match on the active/deactive status text.
                    if (ListOfMaster.isHindiLang) {
                        if (temp.designationDescHindi != null && temp.designationCode != null && temp.activeDeactive != null) {
                            if (temp.designationDescHindi.toLowerCase(Locale.getDefault()).contains(charText) || temp.designationCode.toLowerCase(Locale.getDefault()).contains(charText)
                                    || temp.activeDeactive.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    } else {

                        if (temp.designationDescEnglish != null && temp.designationCode != null && temp.activeDeactive != null) {
                            if (temp.designationDescEnglish.toLowerCase(Locale.getDefault()).contains(charText) || temp.designationCode.toLowerCase(Locale.getDefault()).contains(charText)
                                    || temp.activeDeactive.toLowerCase(Locale.getDefault()).contains(charText)) {

                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    }

                    /** Head Name activity */
                } else if (whichClassCalled == 4) {

                    if (ListOfMaster.isHindiLang) {
                        if (temp.objectHeadNameHindi != null && temp.objectHeadCode != null) {
                            if (temp.objectHeadNameHindi.toLowerCase(Locale.getDefault()).contains(charText) || temp.objectHeadCode.toLowerCase(Locale.getDefault()).contains(charText)) {
                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    } else {

                        if (temp.objectHeadNameEnglish != null && temp.objectHeadCode != null) {
                            if (temp.objectHeadNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) || temp.objectHeadCode.toLowerCase(Locale.getDefault()).contains(charText)) {
                                MainActivity.vectorFilterData.add(temp);
                            }
                        }

                    }

                    /** Demand Number activity */
                } else if (whichClassCalled == 5) {
                    if (ListOfMaster.isHindiLang) {
                        if (temp.demandNameHindi != null && temp.demandNumber != null) {
                            if (temp.demandNameHindi.toLowerCase(Locale.getDefault())
                                    .contains(charText) || temp.demandNumber.toLowerCase(Locale.getDefault()).contains(charText)) {
                                MainActivity.vectorFilterData.add(temp);
                            }
                        }
                    } else {
                        if (temp.demandNameEnglish != null && temp.demandNumber != null) {
                            if (temp.demandNameEnglish.toLowerCase(Locale.getDefault()).contains(charText) || temp.demandNumber.toLowerCase(Locale.getDefault()).contains(charText)) {
                                MainActivity.vectorFilterData.add(temp);
                            }
                        }

                    }

                    /** Schemes activity */
                } else if (whichClassCalled == 6) {


                    // Scheme search follows SchemesDashboard's language flag, as getView does, so
                    // the field searched is the one shown.
                    if (SchemesDashboard.isHindiLang) {
                        if (temp.planSchemeCode != null && temp.schemeNameHindi != null) {
                            if (temp.planSchemeCode.toLowerCase(Locale.getDefault()).contains(charText) ||
                                    temp.schemeNameHindi.toLowerCase(Locale.getDefault()).contains(charText)) {
                                MainActivity.vectorFilterData.add(temp);
                            }
                        }

                    } else {

                        if (temp.planSchemeCode != null && temp.schemeName != null) {
                            if (temp.planSchemeCode.toLowerCase(Locale.getDefault()).contains
                                    (charText) || temp.schemeName.toLowerCase(Locale.getDefault()).contains(charText)) {
                                MainActivity.vectorFilterData.add(temp);
                            }

                        }
                    }

                }

            }
        }
        // Makes the ListView query getCount and getView again against the rebuilt vector.
        notifyDataSetChanged();
    }
}
