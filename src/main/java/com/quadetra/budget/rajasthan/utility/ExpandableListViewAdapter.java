/*
 * Binds a list of group titles, plus a map from each title to its child strings, to an
 * ExpandableListView with numbered, striped child rows. Each group row has a checkbox, and at most
 * one group is checked at a time, tracked by checkpos across all rows. A click stores the group's
 * position, passes it with the activity and service_code to
 * DemandWiseBudgetDashboard.TotalAllocAndExp, then calls notifyDataSetChanged so every visible
 * group row is rebound and the previous selection clears. Guest users get a login prompt instead,
 * except when the caller tag is budget_passbook.
 */
package com.quadetra.budget.rajasthan.utility;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quadetra.budget.rajasthan.DemandWiseBudgetDashboard;
import com.quadetra.budget.rajasthan.MainActivity;
import com.quadetra.budget.rajasthan.R;
import com.quadetra.budget.rajasthan.global.Common;

import java.util.HashMap;
import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    private Activity activity;
    private Context context;
    private List<String> listDataGroup;
    /**
     * Every entry of listDataGroup must be a key here; a missing key makes getChild and
     * getChildrenCount throw NullPointerException.
     */
    private HashMap<String, List<String>> listDataChild;
    private String service_code;
    private String whichClassCalled;
    //color code
    private int[] colors = new int[]{Color.parseColor("#FFFFFF"), Color.parseColor("#B5F2F2F2")};
    /**
     * -1 matches no group position, so nothing is checked until the first accepted click.
     */
    private int checkpos = -1;

    public ExpandableListViewAdapter(Context context, Activity activity, List<String> listDataGroup,
                                     HashMap<String, List<String>> listDataChild, String service_code, String whichClassCalled) {
        this.context = context;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;
        this.service_code = service_code;
        this.whichClassCalled = whichClassCalled;
        this.activity = activity;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Children are looked up by the group's title, so two groups with the same title show the
        // same children.
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // Reuses a recycled row when the list supplies one and inflates a new one only when it
        // does not.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_child, null);
        }


        // Stripes rows by parity: with two colours, child 0 gets white, child 1 the translucent
        // grey, and child 2 white again.
        convertView.setBackgroundColor(colors[childPosition % colors.length]);

        TextView TextFirst = (TextView) convertView
                .findViewById(R.id.TextFirst);
        // Numbering is one-based: position 0 shows "1.".
        TextFirst.setText((childPosition + 1) + ".");

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.textViewChild);

        txtListChild.setText(childText);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).size();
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
        final int groupPositionNew = groupPosition;
        final String headerTitle = (String) getGroup(groupPositionNew);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_group, null);
        }

        TextView textViewGroup = (TextView) convertView
                .findViewById(R.id.textViewGroup);
        final CheckBox checkBox = (CheckBox) convertView
                .findViewById(R.id.check_box);

        // Set on every bind because rows are recycled; without it, a reused view would keep the
        // checked state of the group it showed before.
        if (groupPositionNew == checkpos) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        // The comparison ignores case; a null tag skips this step and leaves the checkbox as it
        // was.
        if (whichClassCalled != null && whichClassCalled.equalsIgnoreCase("MajorHeadDetails")) {
            checkBox.setVisibility(View.GONE);
        }

        textViewGroup.setTypeface(null, Typeface.BOLD);
        checkBox.setTypeface(null, Typeface.BOLD);
        textViewGroup.setText(headerTitle);

        // Each bind attaches a fresh listener that captures this row's current group position, so
        // a recycled view never acts for its old group.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By this point the click has already toggled the box; guests get a login prompt
                // unless the tag is budget_passbook, and a null tag counts as not budget_passbook.
                if (MainActivity.isGuestUser && !"budget_passbook".equalsIgnoreCase(whichClassCalled)) {
                    Common.showDialogActivity(activity, context, context.getString(R.string.ok), "", context.getString(R.string.login_for_more_details), "");
                    // Undoes the toggle: the box stays checked only if this group is already the
                    // stored selection.
                    checkBox.setChecked(groupPositionNew == checkpos);
                } else {
                    // Forced to true, so clicking the selected group again confirms it rather than
                    // unchecking it; a selection can be moved but not cleared.
                    checkBox.setChecked(true);
                    checkpos = groupPositionNew;
                    DemandWiseBudgetDashboard.TotalAllocAndExp(groupPositionNew, activity, service_code);
                    ExpandableListViewAdapter.this.notifyDataSetChanged();
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
