/*
 * Feeds an ExpandableListView in which each group is a heading string and its children are the
 * strings stored under that heading in listDataChild. Group and child rows are inflated from the
 * pdf row layouts, or reused when a convertView is passed in. Child rows alternate their
 * background colour by position. Group rows show their two images only when the group has
 * children, and the left image follows the expanded state. The activity and screen constructor
 * arguments are not kept.
 */
package com.quadetra.budget.rajasthan;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

public class ExpandableListViewAdapterPdf extends BaseExpandableListAdapter {
    private Context context;
    private List<String> listDataGroup;
    /**
     * Every group string must be a key here, because getChild and getChildrenCount look it up
     * without a null check.
     */
    private HashMap<String, List<String>> listDataChild;
    /**
     * Image views of the group row bound most recently. callExpand and callCollapse change only
     * that row.
     */
    private ImageView image_view_left, image_view_right;

    public ExpandableListViewAdapterPdf(Context baseContext,Activity activity, List<String> listDataGroup, HashMap<String, List<String>> listDataChild,String screen) {
        this.context = baseContext;
        this.listDataGroup = listDataGroup;
        this.listDataChild = listDataChild;

    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // Alternating row background colours
    private int[] colors = new int[] { Color.parseColor("#FFFFFF"),
            Color.parseColor("#B5F2F2F2") };

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {

        final String child = (String) getChild(groupPosition, childPosition);

        TextView textView = null;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_row_child_pdf,null);

        }
        // Picks the colour by the parity of childPosition, so 0 gets the first colour, 1 the
        // second and 2 the first again. The background is set on every bind, so a reused row never
        // keeps an old colour.
        int colorPos = childPosition % colors.length;
        convertView.setBackgroundColor(colors[colorPos]);

        textView = (TextView) convertView.findViewById(R.id.textViewChild);

        textView.setText(child);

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
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {

        String head = (String) getGroup(groupPosition);

        TextView textView = null;

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this.context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            convertView = infalInflater.inflate(R.layout.list_row_group_pdf,null);

        }


        textView = (TextView) convertView.findViewById(R.id.textViewGroup);
        image_view_right = (ImageView) convertView.findViewById(R.id.text_view_right);
        image_view_left = (ImageView) convertView.findViewById(R.id.text_view_left);
        LinearLayout lin_layout=(LinearLayout)convertView.findViewById(R.id.lin_layout);
        // A group with no children hides both images. It also clears the group indicator on the
        // shared BudgetBookPdfDetails.expandableListView, which affects the whole list, not just
        // this row.
        if(getChildrenCount(groupPosition)==0) {
            BudgetBookPdfDetails.expandableListView.setGroupIndicator(null);
            image_view_right.setVisibility(View.GONE);
            image_view_left.setVisibility(View.GONE);

        }
        else {
            image_view_right.setVisibility(View.VISIBLE);
            image_view_left.setVisibility(View.VISIBLE);
        }


        textView.setTypeface(null, Typeface.BOLD);
        textView.setText(head);

        // An expanded group shows the collapse icon and a collapsed group shows the expand icon,
        // set on the left image only.
        if (isExpanded)
        {
            callCollapse();
        }
        else
        {
            callExpand();
        }

        return convertView;
    }
    public void callExpand(){
        image_view_left.setImageResource(R.drawable.expand_icon);
    }
    public void callCollapse(){
        image_view_left.setImageResource(R.drawable.colepse_icon);
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
