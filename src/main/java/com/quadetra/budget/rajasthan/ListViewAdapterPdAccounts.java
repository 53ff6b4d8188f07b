/*
 * Displays a filtered list of admin entries with amounts. Rows are read from the shared static
 * MainActivity.vectorFilterData, which is refilled from MainActivity.vectorForAllClasses. The
 * constructor and filter both rebuild that vector, and getCount, getItem and getView index into
 * it, so any change to it needs notifyDataSetChanged, as filter does. Each row shows a one-based
 * serial number, the name in Hindi or English (chosen by ListOfMaster.isHindiLang) with the code
 * in brackets, and the amount scaled by whichever PdAccounts unit radio button is checked.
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

import com.quadetra.budget.rajasthan.utility.UtilityClass;

import java.util.Locale;
import java.util.Vector;

class ListViewAdapterPdAccounts extends BaseAdapter {
    private Activity activity;
    Context context;
    LayoutInflater inflter;

    /**
     * Row backgrounds alternate by position parity, with even rows white and odd rows light grey;
     * both text colours are black.
     */
    private int[]  colors = new int[] { Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};
    private int[]  colors_text = new int[] { Color.parseColor("#000000"), Color.parseColor("#000000")};



    /**
     * Starts with the full unfiltered list so the first display shows every entry; if
     * vectorFilterData is null it stays null here.
     */
    public ListViewAdapterPdAccounts(Activity a, Context applicationContext) {
        activity = a;
        context=applicationContext;
        inflter = (LayoutInflater.from(applicationContext));
        if (MainActivity.vectorFilterData != null) {
            MainActivity.vectorFilterData.clear();
            MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);
        }
    }

    public int getCount() {



        return MainActivity.vectorFilterData.size();
    }
    public Object getItem(int position) {
        return MainActivity.vectorFilterData.get(position);
    }
    public long getItemId(int arg0) {
        return arg0;
    }

    /**
     * A recycled row is reused through its ViewHolder tag, which skips inflation and lookups;
     * colours, serial number and name are reassigned on every call so a recycled row does not keep
     * another row's values.
     */
    public View getView(int position, View arg1, ViewGroup arg2) {




        View result;
        ViewHolder holder;

        // check if the view already exists
        // if so, no need to inflate and findViewById again!
        if (arg1 == null) {

            // Inflate the custom view
            result = inflter.inflate(R.layout.colmn_row, null);

            // Perform findViewById() and store the widget references in a holder
            holder = new ViewHolder();
            holder.txtFirst = (TextView)result.findViewById(R.id.TextFirst);

            holder.txtSecond = (TextView) result.findViewById(R.id.TextSecond);
            holder.txtThird = (TextView)result.findViewById(R.id.TextThird);
            // Associate the holder with the view for later lookup
            result.setTag(holder);
        } else {
            // View already defined, retrieve view holder
            result = arg1;
            holder = (ViewHolder) result.getTag();
        }
        // With two colours, position 0 uses index 0 and position 3 uses index 1.
        int colorPos = position % colors.length;
        result.setBackgroundColor(colors[colorPos]);
        holder.txtFirst.setTextColor(colors_text[colorPos]);
        holder.txtSecond.setTextColor(colors_text[colorPos]);
        holder.txtThird.setTextColor(colors_text[colorPos]);
        // Populate the text holders with the required data for the row
        holder.txtFirst.setText(position+1+"");

        holder.txtThird.setVisibility(View.VISIBLE);
        // The stored amount is shown as-is for thousands, divided by 100 for lakhs and divided by
        // 10000 for crore, so 250000 becomes 250000, 2500 or 25 before mmFormat formats it. If no
        // radio button is checked, txtThird is not set here.
        if(PdAccounts.radioThousands.isChecked()){
            holder.txtThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorFilterData.get(position).amount+""))+"");
        }
        else  if(PdAccounts.radioLakhs.isChecked()){
            holder.txtThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorFilterData.get(position).amount+"")/100)+"");
        }
        else  if(PdAccounts.radioCrore.isChecked()){
            holder.txtThird.setText(IfmsSplashActivity.mmFormat.format(Double.parseDouble(MainActivity.vectorFilterData.get(position).amount+"")/10000)+"");
        }

        // Shown as the name followed by the code in square brackets, so code 12 gives "Name [12]".
        if (ListOfMaster.isHindiLang) {
            holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).adminNameHindi + " [" + MainActivity.vectorFilterData.get(position).adminCode + "]");
        }else {
            holder.txtSecond.setText(MainActivity.vectorFilterData.get(position).adminNameEnglish + " [" + MainActivity.vectorFilterData.get(position).adminCode + "]");
        }


        // Return the completed view to render on screen
        return result;
    }
    /**
     * Case-insensitive substring search over the current language's name and the admin code; both
     * sides are lowercased with the default locale.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());

        // Creates the shared vector on first use so filter also works when the constructor found
        // it null.
        if(MainActivity.vectorFilterData==null) {
            MainActivity.vectorFilterData = new Vector<UtilityClass.GetAllClassesData>();
        }else
            MainActivity.vectorFilterData.clear();

        // An empty query restores every entry.
        if (charText.length() == 0) {
            MainActivity.vectorFilterData.addAll(MainActivity.vectorForAllClasses);

        }else{
            for (UtilityClass.GetAllClassesData wp : MainActivity.vectorForAllClasses) {
                if (ListOfMaster.isHindiLang) {
                    // On a non-empty search, entries whose name or code is null are dropped;
                    // otherwise a match in either the name or the code keeps the entry.
                    if (wp.adminNameHindi == null || wp.adminCode == null
                            || (!wp.adminNameHindi.toLowerCase(Locale.getDefault()).contains(charText)
                            && !wp.adminCode.toLowerCase(Locale.getDefault()).contains(charText)))
                        continue;

                } else {
                    if (wp.adminNameEnglish == null || wp.adminCode == null
                            || (!wp.adminNameEnglish.toLowerCase(Locale.getDefault()).contains(charText)
                            && !wp.adminCode.toLowerCase(Locale.getDefault()).contains(charText)))
                        continue;


                }

                MainActivity.vectorFilterData.add(wp);
            }
        }
        // Makes the ListView query getCount and getView again against the rebuilt vector.
        notifyDataSetChanged();
    }


    /**
     * Caches a row's three TextViews so findViewById runs only when the row is first inflated.
     */
    private class ViewHolder {

        TextView txtFirst;
        TextView txtSecond;
        TextView txtThird;
    }

}
