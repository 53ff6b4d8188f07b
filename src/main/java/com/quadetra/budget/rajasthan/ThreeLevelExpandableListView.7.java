package com.quadetra.budget.rajasthan;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.quadetra.budget.rajasthan.utility.UtilityClass;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class ThreeLevelExpandableListView extends AppCompatActivity implements View.OnClickListener, BudgetInterface {

    /**
     * cont_output is the context the progress dialog is shown on.
     */
    private Context cont_output;
    /**
     * response_message receives the error text set by any of the handlers during a parse.
     */
    private String response_message;
    /**
     * categoryId and typeId are the filter GetAbstractOfReceiptsMajorHead uses to pick rows for
     * grouping. They must be set before parsing.
     */
    public String categoryId, typeId;
    private Common common;
    /**
     * objUtility is static and is used to create each row object. It must be non-null before any
     * handler parses a TableRow.
     */
    private static UtilityClass objUtility;


    // GetAbstractOfReceiptsMajorHead class start
    public class GetAbstractOfReceiptsMajorHead extends DefaultHandler {
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;
        int count = 0;
        private String MajorHead;

        /**
         * The constructor clears the shared static vectors. Creating a handler discards the
         * previous results, so it must be built just before parsing, and only one parse at a time
         * may fill these vectors.
         */
        public GetAbstractOfReceiptsMajorHead() {
            if (MainActivity.vectorAbstractDetails == null) {
                MainActivity.vectorAbstractDetails = new Vector<>();
            } else {
                MainActivity.vectorAbstractDetails.clear();
            }

            if (MainActivity.listDataGroupAbstractDetails == null) {
                MainActivity.listDataGroupAbstractDetails = new Vector<>();
            } else {
                MainActivity.listDataGroupAbstractDetails.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            // text is reset at every start tag, so it holds only the character data since the last
            // opening element. characters() appends because SAX may deliver one value in several
            // chunks.
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                // uniqueId is a zero-based index over all TableRow elements in the document,
                // including rows filtered out of the group list. For example, the third row gets
                // "2".
                String uniqueId = "" + count;
                objDemandClass.uniqueId = uniqueId;
                count++;
                MainActivity.vectorAbstractDetails.add(objDemandClass);

                // Only rows whose CategoryId and TypeId match the activity's categoryId and typeId
                // are grouped. Every row still goes into vectorAbstractDetails above, whatever its
                // category or type.
                if (objDemandClass.CategoryId.equalsIgnoreCase(categoryId) && objDemandClass.TypeId.equalsIgnoreCase(typeId)) {
                    if(!MainActivity.listDataGroupAbstractDetails.isEmpty()){
                        // Rows of the same major head are merged into one group entry with summed totals
                        boolean found = false;
                        for (int p = 0; p < MainActivity.listDataGroupAbstractDetails.size(); p++) {
                            String lisDataTypeId = MainActivity.listDataGroupAbstractDetails.get(p).TypeId;
                            String lisDataCategoryId = MainActivity.listDataGroupAbstractDetails.get(p).CategoryId;
                            // Grouping compares against the handler's MajorHead field, not the
                            // row's own value. That field keeps the last MajorHeadCode seen and is
                            // never reset between rows. A row with no MajorHeadCode element
                            // therefore groups under the previous row's major head.
                            if(MainActivity.listDataGroupAbstractDetails.get(p).MajorHead.equals(MajorHead)){
                                // Each total is the stored group total plus this row's raw value,
                                // both parsed as double. For example, a group BeCfyTotal of
                                // "100.0" plus a row BeCfy of "50" gives "150.0". An empty or
                                // non-numeric amount makes parseDouble throw
                                // NumberFormatException, which ends the parse.
                                double becfyTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).BeCfyTotal + "") + Double.parseDouble(objDemandClass.BeCfy + "");
                                double recfyTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).ReCfyTotal + "") + Double.parseDouble(objDemandClass.ReCfy + "");
                                double benfyTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).BeNfyTotal + "") + Double.parseDouble(objDemandClass.BeNfy + "");
                                double expensTotal = Double.parseDouble(MainActivity.listDataGroupAbstractDetails.get(p).expenTotal + "") + Double.parseDouble(objDemandClass.expen + "");

                                // The new row takes over the running totals. The group entry
                                // therefore shows the latest row's other fields with the summed
                                // amounts.
                                objDemandClass.BeCfyTotal = becfyTotal + "";
                                objDemandClass.ReCfyTotal = recfyTotal + "";
                                objDemandClass.BeNfyTotal = benfyTotal + "";
                                objDemandClass.expenTotal = expensTotal + "";
                                // Removing and inserting at the same index keeps each group at the
                                // position of its first row. Groups stay in the order their major
                                // heads first appeared.
                                MainActivity.listDataGroupAbstractDetails.removeElementAt(p); // Remove Old Object From list
                                MainActivity.listDataGroupAbstractDetails.insertElementAt(objDemandClass, p); // Insert Modified Object At The Place of Old one
                                found = true;
                                break;
                            }
                        }
                        // The first row of a new major head starts its totals from its own values.
                        // Parsing normalises them, so "50" becomes "50.0".
                        if (!found) {
                            objDemandClass.BeCfyTotal = (Double.parseDouble(objDemandClass.BeCfy + ""))+"";
                            objDemandClass.ReCfyTotal = (Double.parseDouble(objDemandClass.ReCfy + ""))+"";
                            objDemandClass.BeNfyTotal = (Double.parseDouble(objDemandClass.BeNfy + ""))+"";
                            objDemandClass.expenTotal = (Double.parseDouble(objDemandClass.expen + ""))+"";

                            MainActivity.listDataGroupAbstractDetails.add(objDemandClass);
                        }
                    }else{
                        objDemandClass.BeCfyTotal = (Double.parseDouble(objDemandClass.BeCfy + ""))+"";
                        objDemandClass.ReCfyTotal = (Double.parseDouble(objDemandClass.ReCfy + ""))+"";
                        objDemandClass.BeNfyTotal = (Double.parseDouble(objDemandClass.BeNfy + ""))+"";
                        objDemandClass.expenTotal = (Double.parseDouble(objDemandClass.expen + ""))+"";

                        MainActivity.listDataGroupAbstractDetails.add(objDemandClass);
                    }
                }
                // The row object is cleared once the row is stored. Field elements are handled
                // only while a TableRow is open.
                objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("CategoryId"))
                objDemandClass.CategoryId = text;

            if (localName.equalsIgnoreCase("MajorHeadNameEnglish"))
                objDemandClass.MajorHeadNameEnglish = text;

            // The code stores MajorHeadCode both on the row and on the handler, because the
            // grouping step reads it from the handler.
            if (localName.equalsIgnoreCase("MajorHeadCode"))
                objDemandClass.MajorHead = MajorHead = text;

            if (localName.equalsIgnoreCase("SubMajorHeadCode"))
                objDemandClass.SubMajorHeadCode = text;

            if (localName.equalsIgnoreCase("MinorHeadCode"))
                objDemandClass.MinorHeadCode = text;

            if (localName.equalsIgnoreCase("SubMinorHeadCode"))
                objDemandClass.SubMinorHeadCode = text;

            if (localName.equalsIgnoreCase("GroupSubHeadCode"))
                objDemandClass.GroupSubHeadCode = text;

            if (localName.equalsIgnoreCase("MajorHeadName"))
                objDemandClass.MajorHeadNameHindi = text;

            if (localName.equalsIgnoreCase("CategoryName"))
                objDemandClass.CategoryName = text;

            if (localName.equalsIgnoreCase("CategoryNameEnglish"))
                objDemandClass.CategoryNameEnglish = text;

            if (localName.equalsIgnoreCase("TypeId"))
                objDemandClass.TypeId = text;

            if (localName.equalsIgnoreCase("TypeName"))
                objDemandClass.TypeName = text;

            if (localName.equalsIgnoreCase("TypeNameEnglish"))
                objDemandClass.TypeNameEnglish = text;

            if (localName.equalsIgnoreCase("ActualsCFy"))
                objDemandClass.ActualsCFy = text;

            if (localName.equalsIgnoreCase("BeCfy"))
                objDemandClass.BeCfy = text;

            if (localName.equalsIgnoreCase("ReCfy"))
                objDemandClass.ReCfy = text;

            if (localName.equalsIgnoreCase("BeNfy"))
                objDemandClass.BeNfy = text;

            if (localName.equalsIgnoreCase("expen"))
                objDemandClass.expen = text;


            // A SOAP fault shows the localized server_error message instead of the fault text
            // itself.
            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            // An Error element's own text becomes the message shown.
            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            // The code checks this on every closing element, whatever its name. Any element whose
            // text is exactly "Incorrect Data." (case-insensitive) turns into the generic server
            // error.
            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // Concatenation collects split chunks of the same element's text.
            text = text + new String(ch, start, length);
        }
    }

    // GetAbstractOfReceipts class start
    public class GetAbstractOfReceipts extends DefaultHandler {
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;

        /**
         * It shares vectorGetAbstractOfReceipts with GetAbstractOfReceiptsDetails, so constructing
         * either handler clears the other's results.
         */
        public GetAbstractOfReceipts() {
            if (MainActivity.vectorGetAbstractOfReceipts == null) {
                MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
            } else {
                MainActivity.vectorGetAbstractOfReceipts.clear();
            }
        }

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            // Rows are stored in document order. Fields closed after the row's end tag apply to no
            // row.
            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
            }

            if (localName.equalsIgnoreCase("CategoryId"))
                objDemandClass.CategoryId = text;

            if (localName.equalsIgnoreCase("MajorHeadCode"))
                objDemandClass.MajorHead = text;

            if (localName.equalsIgnoreCase("CategoryName"))
                objDemandClass.CategoryName = text;

            if (localName.equalsIgnoreCase("CategoryNameEnglish"))
                objDemandClass.CategoryNameEnglish = text;

            if (localName.equalsIgnoreCase("TypeId"))
                objDemandClass.TypeId = text;

            if (localName.equalsIgnoreCase("TypeName"))
                objDemandClass.TypeName = text;

            if (localName.equalsIgnoreCase("TypeNameEnglish"))
                objDemandClass.TypeNameEnglish = text;

            if (localName.equalsIgnoreCase("ActualsCFy"))
                objDemandClass.ActualsCFy = text;

            if (localName.equalsIgnoreCase("BeCfy"))
                objDemandClass.BeCfy = text;

            if (localName.equalsIgnoreCase("ReCfy"))
                objDemandClass.ReCfy = text;

            if (localName.equalsIgnoreCase("BeNfy"))
                objDemandClass.BeNfy = text;

            if (localName.equalsIgnoreCase("expen"))
                objDemandClass.expen = text;


            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    // GetAbstractOfReceiptsDetails class start
    public class GetAbstractOfReceiptsDetails extends DefaultHandler {
        private String text;
        private UtilityClass.GetAbstractOfReceipts objDemandClass;

        /**
         * Like GetAbstractOfReceipts, it clears the shared vectorGetAbstractOfReceipts on
         * construction.
         */
        public GetAbstractOfReceiptsDetails() {
            if (MainActivity.vectorGetAbstractOfReceipts == null) {
                MainActivity.vectorGetAbstractOfReceipts = new Vector<>();
            } else {
                MainActivity.vectorGetAbstractOfReceipts.clear();
            }
        }

        /**
         * majorHead is reset at each row end but is not otherwise read in this handler.
         */
        String majorHead = null;

        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            text = "";
            if (localName.equalsIgnoreCase("TableRow")) {
                objDemandClass = objUtility.new GetAbstractOfReceipts();
            }

        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            super.endElement(uri, localName, qName);

            if (localName.equalsIgnoreCase("TableRow")) {
                MainActivity.vectorGetAbstractOfReceipts.add(objDemandClass);
                objDemandClass = null;
                majorHead=null;
            }
            if (localName.equalsIgnoreCase("CategoryId"))
                objDemandClass.CategoryId = text;



            if (localName.equalsIgnoreCase("CategoryName"))
                objDemandClass.CategoryName = text;

            if (localName.equalsIgnoreCase("CategoryNameEnglish"))
                objDemandClass.CategoryNameEnglish = text;

            if (localName.equalsIgnoreCase("TypeId"))
                objDemandClass.TypeId = text;

            if (localName.equalsIgnoreCase("TypeName"))
                objDemandClass.TypeName = text;

            if (localName.equalsIgnoreCase("TypeNameEnglish"))
                objDemandClass.TypeNameEnglish = text;

            if (localName.equalsIgnoreCase("ActualsCFy"))
                objDemandClass.ActualsCFy = text;

            if (localName.equalsIgnoreCase("BeCfy"))
                objDemandClass.BeCfy = text;

            if (localName.equalsIgnoreCase("ReCfy"))
                objDemandClass.ReCfy = text;

            if (localName.equalsIgnoreCase("BeNfy"))
                objDemandClass.BeNfy = text;

            if (localName.equalsIgnoreCase("expen"))
                objDemandClass.expen = text;


            if (localName.equalsIgnoreCase("faultstring")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }

            if (localName.equalsIgnoreCase("Error")) {
                response_message = text;
            }

            if (text.equalsIgnoreCase("Incorrect Data.")) {
                response_message = IfmsSplashActivity.resources.getString(R.string.server_error);
            }
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            text = text + new String(ch, start, length);
        }
    }

    /**
     * FileTask returns the string "true" only when createMappingPdf() returns true. A false result
     * and any exception both yield "false".
     */
    private class FileTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            // The dialog is shown only when none is already visible, so an existing progress
            // dialog is reused rather than stacked.
            if (Common.prgDailog != null) {
                if (!Common.prgDailog.isShowing()) {
                    common.showDialog(cont_output, false);
                }
            } else {
                common.showDialog(cont_output, false);
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Exceptions are swallowed here, so a failure is seen only as a "false" result.
            try {
                if(createMappingPdf() == true) {

                    return "true";
                }
            } catch (Exception e) {
            }
            return "false";
        }

        @Override
        protected void onPostExecute(String result) {

            // The dialog is dismissed whatever the result. The result string is not otherwise used
            // here.
            if (Common.prgDailog != null && Common.prgDailog.isShowing()) {
                Common.prgDailog.dismiss();
            }


        }
    }
}
