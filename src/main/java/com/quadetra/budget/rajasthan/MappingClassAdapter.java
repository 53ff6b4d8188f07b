/*
 * Supplies rows of budget unit detail records to an adapter view, one row per record. The
 * constructor copies MainActivity.vectorBfcDetails into the shared static list
 * MappingDashboard.vectorBfcDetailsDuplicate. getCount, getItem and getView all read from that
 * shared list, and filter rebuilds it from MainActivity.vectorBfcDetails before asking the view to
 * redraw. The language preference read at construction chooses Hindi or English labels and unit
 * names. The five boolean flags decide which of five row sections are shown and which
 * serial-number view gets the row number.
 */
package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.util.Locale;
import java.util.Vector;

/**
 * Holds no list of its own: the row data lives in a static field on MappingDashboard, so any other
 * code that changes that list changes what this adapter reports. That code must call
 * notifyDataSetChanged for the view to pick up the change.
 */
public class MappingClassAdapter extends BaseAdapter {

    Context context;
    /**
     * Created once in the constructor and reused for every row that has to be inflated.
     */
    LayoutInflater inflter;
    /**
     * Row backgrounds alternate by position parity, indexed with position % colors.length in
     * getView.
     */
    private int[] colors = new int[]{
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#B5F2F2F2")
    };
    /**
     * Indexed with the same colorPos as the backgrounds, but both entries are equal, so text color
     * does not change between even and odd rows.
     */
    private int[] colors_text = new int[]{
            Color.parseColor("#000000"),
            Color.parseColor("#000000")
    };

    /**
     * Language code read once from preferences, defaulting to "en" when unset. A language change
     * after construction is not seen until a new adapter is built.
     */
    String s1;
    /**
     * Fixed at construction and used in every getView call for section visibility and for choosing
     * which serial-number view is filled.
     */
    private boolean first, second, third,fourth,fifth;

    /**
     * Expects IfmsSplashActivity.preferences to be assigned before this runs, since getString is
     * called on it directly.
     */
    public MappingClassAdapter(Context applicationContext, boolean first, boolean second, boolean third, boolean fourth, boolean fifth) {
        this.context = applicationContext;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;

        inflter = (LayoutInflater.from(applicationContext));
        s1 = IfmsSplashActivity.preferences.getString("Locale.Helper.Selected.Language", "en");

        // The copy runs only when the source list exists. addAll appends to whatever the shared
        // list already holds rather than replacing it.
        if (MainActivity.vectorBfcDetails != null) {
            MappingDashboard.vectorBfcDetailsDuplicate.addAll(MainActivity.vectorBfcDetails);
        }
    }

    @Override
    public int getCount() {
        // Read live from the shared list, so results of filter show up here once
        // notifyDataSetChanged has run.
        return MappingDashboard.vectorBfcDetailsDuplicate.size();
    }

    @Override
    public Object getItem(int position) {
        // Vector.get throws ArrayIndexOutOfBoundsException for a position outside 0 to size-1.
        return MappingDashboard.vectorBfcDetailsDuplicate.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so the same record gets a different id once filtering moves it.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Uses the view-holder pattern: a freshly inflated row looks up its child views once, and
        // a recycled row reuses them from its tag.
        final ViewHolder holder;
        if (view == null) {

            // With a null root, the row's own layout_* attributes are not resolved against the
            // parent at inflation time.
            view = inflter.inflate(R.layout.mapping_class_colmn_row, null);

            holder = new ViewHolder();
            holder.s_no1 = view.findViewById(R.id.s_no1);
            holder.s_no2 = view.findViewById(R.id.s_no2);
            holder.s_no3 = view.findViewById(R.id.s_no3);
            holder.s_no4 = view.findViewById(R.id.s_no4);
            holder.s_no5 = view.findViewById(R.id.s_no5);
            holder.s_no6 = view.findViewById(R.id.s_no6);
            holder.s_no7 = view.findViewById(R.id.s_no7);
            holder.text_first = view.findViewById(R.id.text_first);
            holder.text_first_value = view.findViewById(R.id.text_first_value);

            holder.text_second = view.findViewById(R.id.text_second);
            holder.text_second_value = view.findViewById(R.id.text_second_value);

            holder.text_third = view.findViewById(R.id.text_third);
            holder.text_third_value = view.findViewById(R.id.text_third_value);

            holder.text_fourth = view.findViewById(R.id.text_fourth);
            holder.text_fourth_value = view.findViewById(R.id.text_fourth_value);

            holder.text_fifth = view.findViewById(R.id.text_fifth);
            holder.text_fifth_value = view.findViewById(R.id.text_fifth_value);

            holder.text_sixth = view.findViewById(R.id.text_sixth);
            holder.text_sixth_value = view.findViewById(R.id.text_sixth_value);

            holder.text_seventh = view.findViewById(R.id.text_seventh);
            holder.text_seventh_value = view.findViewById(R.id.text_seventh_value);

            holder.text_eighth = view.findViewById(R.id.text_eighth);
            holder.text_eighth_value = view.findViewById(R.id.text_eighth_value);

            holder.text_ninth = view.findViewById(R.id.text_ninth);
            holder.text_ninth_value = view.findViewById(R.id.text_ninth_value);

            holder.text_tenth = view.findViewById(R.id.text_tenth);
            holder.text_tenth_value = view.findViewById(R.id.text_tenth_value);

            holder.text_eleventh = view.findViewById(R.id.text_eleventh);
            holder.text_eleventh_value = view.findViewById(R.id.text_eleventh_value);

            holder.text_twelfth = view.findViewById(R.id.text_twelfth);
            holder.text_twelfth_value = view.findViewById(R.id.text_twelfth_value);

            holder.text_thirteenth = view.findViewById(R.id.text_thirteenth);
            holder.text_thirteenth_value = view.findViewById(R.id.text_thirteenth_value);

            holder.text_fourteenth = view.findViewById(R.id.text_fourteenth);
            holder.text_fourteenth_value = view.findViewById(R.id.text_fourteenth_value);

            holder.text_fifteenth = view.findViewById(R.id.text_fifteenth);
            holder.text_fifteenth_value = view.findViewById(R.id.text_fifteenth_value);

            holder.text_sixteenth = view.findViewById(R.id.text_sixteenth);
            holder.text_sixteenth_value = view.findViewById(R.id.text_sixteenth_value);

            holder.text_seventeenth = view.findViewById(R.id.text_seventeenth);
            holder.text_seventeenth_value = view.findViewById(R.id.text_seventeenth_value);

            holder.text_eighteenth = view.findViewById(R.id.text_eighteenth);
            holder.text_eighteenth_value = view.findViewById(R.id.text_eighteenth_value);

            holder.text_nineteenth = view.findViewById(R.id.text_nineteenth);
            holder.text_nineteenth_value = view.findViewById(R.id.text_nineteenth_value);

            holder.text_twentieth = view.findViewById(R.id.text_twentieth);
            holder.text_twentieth_value = view.findViewById(R.id.text_twentieth_value);

            holder.first_lin = view.findViewById(R.id.first_lin);
            holder.second_lin = view.findViewById(R.id.second_lin);
            holder.third_lin = view.findViewById(R.id.third_lin);
            holder.fourth_lin = view.findViewById(R.id.fourth_lin);
            holder.fifth_lin = view.findViewById(R.id.fifth_lin);
            holder.sixth_lin = view.findViewById(R.id.sixth_lin);
            holder.seventh_lin = view.findViewById(R.id.seventh_lin);
            holder.eighth_lin = view.findViewById(R.id.eighth_lin);
            holder.ninth_lin = view.findViewById(R.id.ninth_lin);
            holder.tenth_lin = view.findViewById(R.id.tenth_lin);
            holder.eleventh_lin = view.findViewById(R.id.eleventh_lin);
            holder.twelfth_lin = view.findViewById(R.id.twentieth_lin);
            holder.thirteenth_lin = view.findViewById(R.id.thirteenth_lin);
            holder.fourteenth_lin = view.findViewById(R.id.fourteenth_lin);
            holder.fifteenth_lin = view.findViewById(R.id.fifteenth_lin);
            holder.sixteenth_lin = view.findViewById(R.id.sixteenth_lin);
            holder.seventeenth_lin = view.findViewById(R.id.seventeenth_lin);
            holder.eighteenth_lin = view.findViewById(R.id.eighteenth_lin);
            holder.nineteenth_lin = view.findViewById(R.id.nineteenth_lin);
            holder.twentieth_lin = view.findViewById(R.id.twentieth_lin);


            // Stores the holder on the row so that a recycled row skips every findViewById call
            // above.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // With two colors, position 0 maps to index 0 and position 3 maps to 3 % 2 = 1, giving
        // alternating stripes.
        int colorPos = position % colors.length;
        view.setBackgroundColor(colors[colorPos]);
        // Only the five serial-number views and the first five label/value pairs are recolored.
        // Every other bound view keeps the color set in the layout.
        holder.s_no1.setTextColor(colors_text[colorPos]);
        holder.s_no2.setTextColor(colors_text[colorPos]);
        holder.s_no3.setTextColor(colors_text[colorPos]);
        holder.s_no4.setTextColor(colors_text[colorPos]);
        holder.s_no5.setTextColor(colors_text[colorPos]);
        holder.text_first.setTextColor(colors_text[colorPos]);
        holder.text_first_value.setTextColor(colors_text[colorPos]);
        holder.text_second.setTextColor(colors_text[colorPos]);
        holder.text_second_value.setTextColor(colors_text[colorPos]);
        holder.text_third.setTextColor(colors_text[colorPos]);
        holder.text_third_value.setTextColor(colors_text[colorPos]);
        holder.text_fourth.setTextColor(colors_text[colorPos]);
        holder.text_fourth_value.setTextColor(colors_text[colorPos]);
        holder.text_fifth.setTextColor(colors_text[colorPos]);
        holder.text_fifth_value.setTextColor(colors_text[colorPos]);

        // Hindi is chosen when s1 equals "hi", ignoring case. Any other value, including the
        // default "en", falls through to English.
        if (s1.equalsIgnoreCase("hi")) {

            // These Hindi labels correspond one to one with the English labels in the else branch.
            holder.text_first.setText("बी एफ सी यूनिट का नाम [कोड]:");
            holder.text_second.setText("प्रशासनिक विभाग का नाम [कोड]:");
            holder.text_third.setText("विभाग का नाम [कोड]:");
            holder.text_fourth.setText("बजट नियंत्रण अधिकारी का नाम [कोड]:");
            holder.text_fifth.setText("वित्त व्यय प्रभाग का नाम [कोड]:");
            // The value has the form "name [code]": a unit name X with code 12 shows as "X [12]".
            // Only this first value switches between the Hindi and English name.
            holder.text_first_value.setText(MappingDashboard.vectorBfcDetailsDuplicate.get(position).bfcUnitNameHindi +" ["+ MappingDashboard.vectorBfcDetailsDuplicate.get(position).bfcUnitCode+"]");

        } else {

            holder.text_first.setText("BFC Unit Name [Code]:");
            holder.text_second.setText("Admin Dept Name [Code]:");
            holder.text_third.setText("Department Name [Code]:");
            holder.text_fourth.setText("Budget Controlling Officer Name [Code]:");
            holder.text_fifth.setText("Division Name [Code]:");
            holder.text_first_value.setText(MappingDashboard.vectorBfcDetailsDuplicate.get(position).bfcUnitNameEnglish+" ["+ MappingDashboard.vectorBfcDetailsDuplicate.get(position).bfcUnitCode+"]");
        }

        // Only the first true flag, checked in the order first to fifth, receives the number. The
        // number is 1-based, so position 0 shows "1". If every flag is false, no serial number is
        // set.
        if (first) {
            holder.s_no1.setText("" + (position + 1));
        } else if (second) {
            holder.s_no2.setText("" + (position + 1));
        }else if (third) {
            holder.s_no3.setText("" + (position + 1));
        }else if (fourth) {
            holder.s_no4.setText("" + (position + 1));
        }else if (fifth) {
            holder.s_no5.setText("" + (position + 1));
        }
        // The remaining four values use the same fields and the same "name [code]" format in both
        // languages.
        holder.text_second_value.setText(MappingDashboard.vectorBfcDetailsDuplicate.get(position).adminName+" ["+ MappingDashboard.vectorBfcDetailsDuplicate.get(position).adminCode+"]");
        holder.text_third_value.setText(MappingDashboard.vectorBfcDetailsDuplicate.get(position).hODName+" ["+ MappingDashboard.vectorBfcDetailsDuplicate.get(position).hODCode+"]");
        holder.text_fourth_value.setText(MappingDashboard.vectorBfcDetailsDuplicate.get(position).coCodeName+" ["+ MappingDashboard.vectorBfcDetailsDuplicate.get(position).coCode+"]");
        holder.text_fifth_value.setText(MappingDashboard.vectorBfcDetailsDuplicate.get(position).divisionName+" ["+ MappingDashboard.vectorBfcDetailsDuplicate.get(position).divisionCode+"]");


        // Each flag sets its own section's visibility independently, so several sections can be
        // shown at once even though only one receives the serial number above.
        if (first) {
            holder.first_lin.setVisibility(View.VISIBLE);
        } else {
            holder.first_lin.setVisibility(View.GONE);
        }

        if (second) {
            holder.second_lin.setVisibility(View.VISIBLE);
        } else {
            holder.second_lin.setVisibility(View.GONE);
        }

        if (third) {
            holder.third_lin.setVisibility(View.VISIBLE);
        } else {
            holder.third_lin.setVisibility(View.GONE);
        }

        if (fourth) {
            holder.fourth_lin.setVisibility(View.VISIBLE);
        } else {
            holder.fourth_lin.setVisibility(View.GONE);
        }

        if (fifth) {
            holder.fifth_lin.setVisibility(View.VISIBLE);
        } else {
            holder.fifth_lin.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Rebuilds the shared list in place from the full source, keeping the source order, then
     * redraws. Matching is a case-insensitive substring test using the default locale on both
     * sides. The query must be non-null, and every compared field must be non-null, because
     * toLowerCase is called on each of them.
     */
    public void filter(String s) {
        s = s.toLowerCase(Locale.getDefault());
        // Clearing in place keeps the same Vector reference, so every reader of the static field
        // sees the new contents. A new Vector is created only when the field is null.
        if (MappingDashboard.vectorBfcDetailsDuplicate == null) {
            MappingDashboard.vectorBfcDetailsDuplicate = new Vector<>();
        } else {
            MappingDashboard.vectorBfcDetailsDuplicate.clear();
        }
        // An empty query restores every record from the source.
        if (s.length() == 0) {
            MappingDashboard.vectorBfcDetailsDuplicate.addAll(MainActivity.vectorBfcDetails);
        } else {

            for (UtilityClass.GetBfcUnitDetailsClass gbudc : MainActivity.vectorBfcDetails) {

                // In Hindi mode the Hindi unit name is searched instead of the English one; the
                // other nine fields are the same in both branches. For example, the query "Edu"
                // becomes "edu" and matches an adminName of "Education Dept". Because || stops at
                // the first match, a record is added once even when several of its fields match.
                if (s1.equalsIgnoreCase("hi")) {

                    if (gbudc.bfcUnitCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.bfcUnitNameHindi.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.adminName.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.adminCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.hODCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.hODName.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.coCodeName.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.coCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.divisionCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.divisionName.toLowerCase(Locale.getDefault()).contains(s)) {
                        MappingDashboard.vectorBfcDetailsDuplicate.add(gbudc);
                    }
                } else {
                    if (gbudc.bfcUnitCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.bfcUnitNameEnglish.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.adminName.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.adminCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.hODCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.hODName.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.coCodeName.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.coCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.divisionCode.toLowerCase(Locale.getDefault()).contains(s) ||
                            gbudc.divisionName.toLowerCase(Locale.getDefault()).contains(s)) {
                        MappingDashboard.vectorBfcDetailsDuplicate.add(gbudc);
                    }
                }
            }
        }
        // Makes the attached view query getCount and getView again, so the filtered list is drawn.
        notifyDataSetChanged();
    }

    /**
     * Caches one inflated row's child views, filled once in getView and stored on the row as its
     * tag.
     */
    private class ViewHolder {
        TextView s_no1, s_no2, s_no3, s_no4, s_no5, s_no6, s_no7, text_first, text_first_value,
                text_second, text_second_value, text_third, text_third_value,
                text_fourth, text_fourth_value, text_fifth, text_fifth_value,
                text_sixth, text_sixth_value, text_seventh, text_seventh_value,
                text_eighth, text_eighth_value, text_ninth, text_ninth_value,
                text_tenth, text_tenth_value, text_eleventh, text_eleventh_value,
                text_twelfth, text_twelfth_value, text_thirteenth, text_thirteenth_value,
                text_fourteenth, text_fourteenth_value, text_fifteenth, text_fifteenth_value,
                text_sixteenth, text_sixteenth_value, text_seventeenth, text_seventeenth_value,
                text_eighteenth, text_eighteenth_value, text_nineteenth, text_nineteenth_value,
                text_twentieth, text_twentieth_value;
        LinearLayout first_lin, second_lin, third_lin, fourth_lin, fifth_lin, sixth_lin,
                seventh_lin, eighth_lin, ninth_lin, tenth_lin, eleventh_lin, twelfth_lin,
                thirteenth_lin, fourteenth_lin, fifteenth_lin, sixteenth_lin, seventeenth_lin,
                eighteenth_lin, nineteenth_lin, twentieth_lin;
    }
}
