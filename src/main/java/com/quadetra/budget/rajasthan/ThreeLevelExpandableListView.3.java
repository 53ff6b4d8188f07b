package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.view.View;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.BudgetWebServices;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class ThreeLevelExpandableListView extends AppCompatActivity implements View.OnClickListener, BudgetInterface{

    private Context cont_output;

    private ExpandableListView expandableListView;

    private List<String> listDataGroup,listHeaderData, listHeaderData1;
    private HashMap<String, List<String>> listDataChild , listDataChild1;
    private boolean isHindi;


    public static RadioButton radioCrore;
    public static RadioButton radioLakhs;
    public static RadioButton radioThousands;

    private TextView plz_text_two;

    private static UtilityClass objUtility;

    private static BudgetWebServices budgetWebServices;
    private static String FinYearData;

    private static short apiCallingIndex;
    public MaterialBetterSpinner FinYearSpinnerCustom;

    public String categoryId,typeId;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.be_button:
            case R.id.re_button:
                changeData();
                // A new ParentLevel adapter is built after changeData on every BE or RE press, so
                // the view always reflects the current lists.
                expandableListView.setAdapter(new ParentLevel(this, this, listHeaderData, listHeaderData, listDataChild, listDataChild1));
                expandableListView.deferNotifyDataSetChanged();
                break;
            case R.id.radioThousands:
            case R.id.radioLakhs:
            case R.id.radioCrore:
                // The caption follows whichever unit radio is checked, and nothing changes if none
                // is.
                if (radioThousands.isChecked()) {
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.thousands));
                }else if(radioLakhs.isChecked()){
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.lakhs));
                }else if(radioCrore.isChecked()){
                    plz_text_two.setText(IfmsSplashActivity.resources.getString(R.string.crore));
                }
                radioCrore.setText(IfmsSplashActivity.resources.getString(R.string.crore_));
                radioLakhs.setText(IfmsSplashActivity.resources.getString(R.string.lakh_));
                radioThousands.setText(IfmsSplashActivity.resources.getString(R.string.thousand_));

                // The objects and list data are rebuilt so that labels come from the current
                // resources.
                initObjects();
                initListData();
                expandableListView.deferNotifyDataSetChanged();
                break;

            case R.id.disclaimer_name:
                // BGT_DOC is set before the file lookup, which reads that shared static name.
                LoginActivity.BGT_DOC = "Disclaimer.pdf";
                Common.getFileFromSDCard(cont_output);
                break;
            case R.id.lang_hindi:
                isHindi = true;

                // This replaces the shared static locale context and resources that every
                // getString call in this class reads, so it must come before changeLanguage.
                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "hi", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;
            case R.id.lang_eng:
                isHindi = false;

                IfmsSplashActivity.contextLocale = LocaleHelper.setLocale(this, "en", false);
                IfmsSplashActivity.resources = IfmsSplashActivity.contextLocale.getResources();
                changeLanguage();
                break;

            case R.id.fab:
                // The font is registered before the office master list is filled.
                Common.registerFont(cont_output);
                setValueOfficeMasterArrayList();
                break;
        }
    }

    private void initListData() {

        // These are cleared first because the lists append, so repeated unit or language changes
        // would otherwise duplicate headers.
        listHeaderData.clear();
        listHeaderData1.clear();
        listDataChild.clear();
        listDataChild1.clear();

        int j=0, k=0;
        // There are two passes: tax takes receipt entries 1 then 0, and non-tax takes 2 then 3.
        // The receipts vector must hold at least four entries or get() throws.
        for(int l = 0; l< 2; l++){
            Vector<String> tempVStr = new Vector<String>();

            if(l==0){
                listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.tax));

                // isHindi chooses between TypeName and TypeNameEnglish for the child labels.
                if(isHindi){
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeName);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeName);
                }
                else {
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeNameEnglish);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeNameEnglish);
                }

                listDataChild.put(IfmsSplashActivity.resources.getString(R.string.tax), tempVStr);
            }

            else{
                listHeaderData.add(IfmsSplashActivity.resources.getString(R.string.non_tax));

                if(isHindi){
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeName);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeName);
                }
                else {
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeNameEnglish);
                    tempVStr.add(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeNameEnglish);
                }

                listDataChild.put(IfmsSplashActivity.resources.getString(R.string.non_tax), tempVStr);
            }
        }


        // Rebuild the capital receipts list from the abstract of receipts
        if(MainActivity.vectorGetAbstractOfReceiptsCapital == null)
            MainActivity.vectorGetAbstractOfReceiptsCapital = new Vector<UtilityClass.GetAbstractOfReceipts>();
        else
            MainActivity.vectorGetAbstractOfReceiptsCapital.clear();

        for(j=0; j< MainActivity.vectorGetAbstractOfReceipts.size();j++){
            // objUtility must already be set, since the inner-class instance is created through
            // it.
            UtilityClass.GetAbstractOfReceipts objs = objUtility.new GetAbstractOfReceipts();

            objs.CategoryId = MainActivity.vectorGetAbstractOfReceipts.get(j).CategoryId;
            objs.CategoryName = MainActivity.vectorGetAbstractOfReceipts.get(j).CategoryName;
            objs.CategoryNameEnglish = MainActivity.vectorGetAbstractOfReceipts.get(j).CategoryNameEnglish;
            objs.TypeId = MainActivity.vectorGetAbstractOfReceipts.get(j).TypeId;
            objs.TypeName = MainActivity.vectorGetAbstractOfReceipts.get(j).TypeName;
            objs.TypeNameEnglish = MainActivity.vectorGetAbstractOfReceipts.get(j).TypeNameEnglish;
            objs.ActualsCFy = MainActivity.vectorGetAbstractOfReceipts.get(j).ActualsCFy;
            objs.BeCfy = MainActivity.vectorGetAbstractOfReceipts.get(j).BeCfy;
            objs.ReCfy = MainActivity.vectorGetAbstractOfReceipts.get(j).ReCfy;
            objs.BeNfy = MainActivity.vectorGetAbstractOfReceipts.get(j).BeNfy;
            objs.expen = MainActivity.vectorGetAbstractOfReceipts.get(j).expen;

            // Only the first receipt goes straight in at index 0. Each later one with TypeId "2"
            // removes the first capital entry that has the same CategoryId and is not added
            // itself. Every other later one is appended unless its English category name is
            // "Contingency Fund".
            if(MainActivity.vectorGetAbstractOfReceiptsCapital.size()!= 0){
                // The TypeId compare ignores case, and a null TypeId would throw here.
                boolean bl_TypeId = objs.TypeId.equalsIgnoreCase("2") ? true : false;

                for(k=0; k< MainActivity.vectorGetAbstractOfReceiptsCapital.size(); k++){

                    if(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryId.equalsIgnoreCase(objs.CategoryId)){
                        if(bl_TypeId){
                            MainActivity.vectorGetAbstractOfReceiptsCapital.removeElementAt(k);
                            break;
                        }
                    }
                }
                if(objs.CategoryNameEnglish.equalsIgnoreCase("Contingency Fund") || bl_TypeId){

                }else{
                    MainActivity.vectorGetAbstractOfReceiptsCapital.add(MainActivity.vectorGetAbstractOfReceiptsCapital.size(), objs);

                }
            }else{
                MainActivity.vectorGetAbstractOfReceiptsCapital.add(0, objs);
            }
        }

        for(k=0; k< MainActivity.vectorGetAbstractOfReceiptsCapital.size(); k++){
            Vector<String> tempVStr = new Vector<String>();

            // Headers are keyed by category name. Two capital entries with the same name keep two
            // headers but share one child map entry, the later one replacing the earlier.
            if (isHindi) {
                listHeaderData1.add(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryName);
                listDataChild1.put(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryName, tempVStr);
            }
            else{
                listHeaderData1.add(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryNameEnglish);
                listDataChild1.put(MainActivity.vectorGetAbstractOfReceiptsCapital.get(k).CategoryNameEnglish, tempVStr);
            }
        }
        expandableListView.deferNotifyDataSetChanged();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown as is,
        // even checked exceptions.
        throw (T) thrown;
    }

    public class SecondLevelAdapter extends BaseExpandableListAdapter {

        private Context context;
        private List<String> listDataGroup;
        private List<String> listDataGroup1;
        private HashMap<String, List<String>> listDataChild;
        private HashMap<String, List<String>> listDataChild1;
        int pos;
        private ImageView image_view_left;
        private ParentLevel activity;

        /**
         * Constructor
         *
         * @param context    - context from which this method is called
         * @param activity   - parent level adapter
         * @param listDataGroup    - group item list view items
         * @param listDataChild    - items under each group
         * @param listDataGroup1   - list view items
         * @param listDataChild1   - items
         * @param pos        - position
         */
        public SecondLevelAdapter(Context context, ParentLevel activity, List<String> listDataGroup,
                                  HashMap<String, List<String>> listDataChild, List<String> listDataGroup1,
                                  HashMap<String, List<String>> listDataChild1, int pos) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listDataChild;
            this.listDataGroup1 = listDataGroup1;
            this.listDataChild1 = listDataChild1;
            this.pos = pos;
            this.activity = activity;
        }

        /**
         * This constructor leaves pos at 0 and activity null, so getChild uses the first data set.
         */
        public SecondLevelAdapter(Context context, List<String> listDataGroup,
                                  HashMap<String, List<String>> listDataChild, List<String> listDataGroup1,
                                  HashMap<String, List<String>> listDataChild1) {
            this.context = context;
            this.listDataGroup = listDataGroup;
            this.listDataChild = listDataChild;
            this.listDataGroup1 = listDataGroup1;
            this.listDataChild1 = listDataChild1;
        }

        void callService(int pos){
            // The first four characters of the spinner text become the year, so "2023-24" gives
            // "2023". Text shorter than four characters throws StringIndexOutOfBoundsException,
            // and non-digits make parseInt throw NumberFormatException.
            FinYearData = FinYearSpinnerCustom.getText().toString().trim().substring(0,4);
            // This is a static field, so the value is shared by every instance of the activity.
            apiCallingIndex = 1;
            int FinYear = Integer.parseInt(FinYearData);

            // pos indexes the full receipts vector, not the capital list built in initListData.
            categoryId = MainActivity.vectorGetAbstractOfReceipts.get(pos).CategoryId;
            typeId = MainActivity.vectorGetAbstractOfReceipts.get(pos).TypeId;

            budgetWebServices.GetAbstractOfReceiptsThree(cont_output,ThreeLevelExpandableListView.this,""+FinYear, "D");
        }

        @Override
        public Object getChild(int groupPosition, int childPosition)
        {
            // pos 0 picks the first header and child set, and any other value picks the second
            // set.
            if(pos==0)
                return this.listDataChild.get(this.listDataGroup.get(groupPosition)).get(childPosition);
            else
                return this.listDataChild1.get(this.listDataGroup1.get(groupPosition)).get(childPosition);
        }

    }

    public class SecondLevelExpandableListView extends ExpandableListView {
        public SecondLevelExpandableListView(Context context) {
            super(context);
        }


        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Let the nested list grow to the full height of its content
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(999999, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
