/*
 * Shows office records from the shared static vector MainActivity.vectorFilterData as rows of
 * R.layout.output_class_colmn_row, and narrows that vector by search text. The constructor appends
 * MainActivity.vectorForAllClasses into the filtered vector when it exists. getCount, getItem and
 * getView all read the filtered vector, so it must be non-null before the list asks for a count.
 * filter rebuilds the filtered vector from vectorForAllClasses and calls notifyDataSetChanged so
 * the list redraws. Tapping a row passes its filtered position to OutputClass.callWebServies,
 * while ListOfMaster.isHindiLang picks the label language and the first value.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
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

public class OutputClassAdapter extends BaseAdapter {
    LayoutInflater inflter;
    /**
     * Selects which record layout to show. Only 0 is handled in getView and filter, so with any
     * other value a row keeps whatever text the layout or a recycled row already had.
     */
    private int whichClassCalled = 0;
    /**
     * Row background colours, picked by position % 2 so adjacent rows alternate between the two
     * entries.
     */
    private int[] colors = new int[]{Color.parseColor("#FFFFFF"),
            Color.parseColor("#B5F2F2F2")};
    /**
     * Text colours indexed the same way as colors; both entries are equal, so text colour does not
     * change between rows.
     */
    private int[] colors_text = new int[]{Color.parseColor("#000000"),
            Color.parseColor("#000000")};
    Context context;
    private Activity activity;

    public OutputClassAdapter(Activity activity, Context context, int whichClassCalled) {
        super();
        this.activity = activity;
        this.whichClassCalled = whichClassCalled;
        this.context = context;
        inflter = (LayoutInflater.from(context));
        // Skipped when the filtered vector is null. In that case getCount would throw until filter
        // creates the vector, because getCount reads it without a check.
        if (MainActivity.vectorFilterData != null) {
            MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
        }
    }

    public int getCount() {
        // The count comes from the filtered vector, not the full one, so a search with no matches
        // shows an empty list.
        return MainActivity.vectorFilterData.size();
    }

    public Object getItem(int i) {
        return MainActivity.vectorFilterData.get(i);
    }

    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever filter reorders or shrinks the
        // vector.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Final copy captured by the click listener below. Each bind installs a new listener, so a
        // recycled row reports its current position, not the one it was first built for.
        final int pos = position;
        // Example: position 5 gives 5 % 2 = 1, the second colour; position 4 gives 0, the first.
        int colorPos = position % colors.length;
        ViewHolder holder;
        // ViewHolder pattern: the findViewById lookups run once per inflated row, and recycled
        // rows get their holder back from the view's tag.
        if (view == null) {
            view = inflter.inflate(R.layout.output_class_colmn_row, null);
            holder = new ViewHolder();
            holder.s_no = view.findViewById(R.id.s_no);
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
            holder.rooLayout = view.findViewById(R.id.rooLayout);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Colours are set on every bind, not only on inflate, because a recycled view may still
        // carry the colour of the other parity.
        view.setBackgroundColor(colors[colorPos]);
        holder.s_no.setTextColor(colors_text[colorPos]);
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
        holder.text_sixth.setTextColor(colors_text[colorPos]);
        holder.text_sixth_value.setTextColor(colors_text[colorPos]);
        holder.text_seventh.setTextColor(colors_text[colorPos]);
        holder.text_seventh_value.setTextColor(colors_text[colorPos]);

        if (whichClassCalled == 0) {
            if (ListOfMaster.isHindiLang) {
                holder.text_first.setText("कार्यालय का नाम [आईडी]:");
                holder.text_second.setText("मुख्य कार्यालय:");
                holder.text_third.setText("पता:");
                holder.text_fourth.setText("शहर:");
                holder.text_fifth.setText("मोबाइल नंबर:");
                holder.text_sixth.setText("लैंडलाइन नंबर:");
                holder.text_seventh.setText("ईमेल आईडी:");
                // An empty Hindi name falls back to a fixed Hindi placeholder followed by the id
                // in brackets. A null officeNameHindi would throw here, because equalsIgnoreCase
                // is called on it.
                if (MainActivity.vectorFilterData.get(position).officeNameHindi.equalsIgnoreCase(""))
                    holder.text_first_value.setText("हिंदी नाम उपलब्ध नहीं है [" + MainActivity.vectorFilterData.get(position).officeId + "]");
                else
                    holder.text_first_value.setText(MainActivity.vectorFilterData.get(position).officeNameHindi + " [" + MainActivity.vectorFilterData.get(position).officeId + "]");
            } else {
                holder.text_first.setText("Office Name [Id]:");
                holder.text_second.setText("Head Of Office:");
                holder.text_third.setText("Address:");
                holder.text_fourth.setText("City:");
                holder.text_fifth.setText("Mobile No:");
                holder.text_sixth.setText("Land-line No:");
                holder.text_seventh.setText("Email Id:");
                // Example: officeName "A" and officeId "12" give "A [12]".
                holder.text_first_value.setText(MainActivity.vectorFilterData.get(position).officeName + " [" + MainActivity.vectorFilterData.get(position).officeId + "]");
            }
            // The serial number is 1-based and follows the filtered position, so rows are
            // renumbered after each search.
            holder.s_no.setText("" + (position + 1));
            // The remaining values do not depend on the language and are copied straight from the
            // record.
            holder.text_second_value.setText(MainActivity.vectorFilterData.get(position).nameOfTheHeadOfOffice);
            holder.text_third_value.setText(MainActivity.vectorFilterData.get(position).address);
            holder.text_fourth_value.setText(MainActivity.vectorFilterData.get(position).city);
            holder.text_fifth_value.setText(MainActivity.vectorFilterData.get(position).mobileNumber);
            holder.text_sixth_value.setText(MainActivity.vectorFilterData.get(position).landLineNumber);
            holder.text_seventh_value.setText(MainActivity.vectorFilterData.get(position).officialEmailId);
        }
        // pos is an index into the filtered vector, not into vectorForAllClasses.
        holder.rooLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OutputClass.callWebServies(activity, context, pos);
            }
        });
        return view;
    }

    public void filter(String charText) {
        // Lower-casing with the default locale matches the lower-cased fields below, so the search
        // ignores case.
        charText = charText.toLowerCase(Locale.getDefault());
        // Creates the shared vector if it is missing, otherwise empties it in place, so the same
        // Vector object that getCount and getItem read is refilled.
        if (MainActivity.vectorFilterData == null) {
            MainActivity.vectorFilterData = new Vector<UtilityClass.GetAllClassesData>();
        } else {
            MainActivity.vectorFilterData.clear();
        }
        // Empty search text restores every record in its original order.
        if (charText.length() == 0) {
            MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
        } else {
            // Each record is checked once and added at most once, when any listed field contains
            // the text as a substring. Example: "jai" matches a city field of "Jaipur".
            for (UtilityClass.GetAllClassesData items : MainActivity.vectorForAllClasses) {
                // When whichClassCalled is not 0, no record is added, so any non-empty search
                // yields an empty list.
                if (whichClassCalled == 0) {
                    if (!ListOfMaster.isHindiLang) {
                        // A record with any of the listed fields null is dropped from a non-empty
                        // search, even if another field would match.
                        if (items.officeId != null && items.nameOfTheHeadOfOffice != null && items.officeName != null && items.address != null && items.city != null && items.mobileNumber != null && items.landLineNumber != null && items.officialEmailId != null && (
                                items.officeId.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.nameOfTheHeadOfOffice.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.officeName.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.address.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.city.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.mobileNumber.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.landLineNumber.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.officialEmailId.toLowerCase(Locale.getDefault()).contains(charText))) {
                            MainActivity.vectorFilterData.add(items);
                        }
                    } else {
                        if (items.officeId != null && items.nameOfTheHeadOfOffice != null && items.officeNameHindi != null && items.address != null && items.city != null && items.mobileNumber != null && items.landLineNumber != null && items.officialEmailId != null && (
                                items.officeId.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.nameOfTheHeadOfOffice.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.officeNameHindi.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.address.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.city.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.mobileNumber.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.landLineNumber.toLowerCase(Locale.getDefault()).contains(charText) ||
                                        items.officialEmailId.toLowerCase(Locale.getDefault()).contains(charText))) {
                            MainActivity.vectorFilterData.add(items);
                        }
                    }
                }
            }
        }
        // Makes the ListView call getCount again and rebind the visible rows from the rebuilt
        // vector.
        notifyDataSetChanged();
    }

    /**
     * Caches one row's views so getView avoids repeated lookups; an instance is stored as the row
     * view's tag.
     */
    private class ViewHolder {
        TextView s_no, text_first, text_first_value, text_second, text_second_value, text_third, text_third_value, text_fourth,
                text_fourth_value, text_fifth, text_fifth_value, text_sixth, text_sixth_value, text_seventh, text_seventh_value;
        /**
         * The row's clickable container; its click listener is replaced on every bind.
         */
        LinearLayout rooLayout;
    }
}
