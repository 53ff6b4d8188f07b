package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import com.quadetra.budget.rajasthan.global.Common;
import com.quadetra.budget.rajasthan.utility.BudgetInterface;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Activity that builds the "Revenue Details" PDF from receipt data held in static vectors on
 * MainActivity. The amount unit comes from whichever of the three static radio buttons is checked.
 */
public class ThreeLevelExpandableListView extends AppCompatActivity implements View.OnClickListener, BudgetInterface {
    private Context cont_output;
    /**
     * Financial-year text used in the PDF header. It needs at least four characters, because the
     * header reads characters 2 to 4 of it.
     */
    private static String FinYearData;
    private String type;
    /**
     * Static so other screens can read the selected amount unit. They must be assigned before
     * createMappingPdf runs, or every isChecked call throws NullPointerException.
     */
    public static RadioButton radioLakhs, radioCrore;

    public static RadioButton radioThousands;

    /**
     * Chooses the data set for the PDF. True uses the ReCfy fields and labels the amount column
     * "R.E."; false uses the BeNfy fields and labels it "B.E.".
     */
    public static boolean isBeButton;
    /**
     * Writes "Revenue Details.pdf" into the app cache directory and then hands off through
     * Common.getFileFromSDCard. Returns false when iText reports a DocumentException or
     * IOException. A NumberFormatException or IndexOutOfBoundsException from the receipt vectors
     * is not caught here and reaches the caller. The file can be left half written, because close
     * runs in finally either way.
     */
    public boolean createMappingPdf() {
        // Negative left and right margins push the tables past the default A4 text area, so the
        // 100% width tables cover more of the page. The bottom margin is 0.
        Document document = new Document(PageSize.A4,-40, -40, 50, 0);
        try {
            try {
                String PDF_pI = "Revenue Details.pdf";
                // The file name is published statically so later code can find the generated
                // document under the same name.
                LoginActivity.BGT_DOC=PDF_pI;
                // The file goes in getCacheDir(), so it needs no storage permission. Android may
                // delete it when space runs low.
                File file = new File(getCacheDir(), PDF_pI);

                try {
                    // createNewFile returns false when the file already exists. The
                    // FileOutputStream below then truncates it, so each run replaces the previous
                    // report.
                    file.createNewFile();
                } catch (IOException e) {
                }
                FileOutputStream fOut = null;
                try {
                    // If opening the stream fails, fOut stays null and PdfWriter.getInstance
                    // receives null. Any failure then surfaces from iText rather than from this
                    // block.
                    fOut = new FileOutputStream(file);
                } catch (IOException e) {
                }
                // The writer must be attached before document.open(). Content added to a document
                // that has no writer attached is not written to the file.
                PdfWriter.getInstance(document, fOut);
                document.open();

                PdfPTable table = new PdfPTable(3);
                table.setWidthPercentage(100);
                // The zero-width third column takes no space, so only the first two widths share
                // the table width. The ratio is 20:150.
                float[] columnWidthss = new float[]{20f, 150f, 0f};
                table.setWidths(columnWidthss);
                PdfPCell pCell1 = new PdfPCell();
                pCell1.setBorder(Rectangle.NO_BORDER);

                Bitmap out = ((BitmapDrawable) getResources().getDrawable(
                        R.mipmap.logo_icon)).getBitmap();
                ByteArrayOutputStream out1 = new ByteArrayOutputStream();
                // PNG is lossless, so the quality value of 100 has no effect. The bytes give iText
                // a format it can decode.
                out.compress(Bitmap.CompressFormat.PNG, 100, out1);
                byte[] bytes = out1.toByteArray();
                Image img = Image.getInstance(bytes);
                // Absolute position in PDF points, measured from the bottom-left corner of the
                // page.
                img.setAbsolutePosition(330, 642);

                table.addCell(pCell1);

                // Five columns, matching the five header cells added below. Cells fill row by row,
                // so each row needs exactly five cells.
                PdfPTable table1 = new PdfPTable(5);

                float[] columnWidths = new float[]{20f, 120f, 100f, 100f, 40f};
                table1.setWidths(columnWidths);

                PdfPCell pCell2 = new PdfPCell();
                // Spans all five columns so the title takes a full row of its own.
                pCell2.setColspan(5);
                // type must be non-null here, or equalsIgnoreCase throws. Matching is
                // case-insensitive, so "STATE" also selects the state title.
                if(type.equalsIgnoreCase("state")){
                    // Characters 2 to 4 of the year form the suffix: "2024" gives "Financial Year:
                    // 2024-24". A year shorter than four characters throws
                    // StringIndexOutOfBoundsException.
                    pCell2.addElement(Common.createHeader(table, "Revenue Details (State)"+"\n"+"Financial Year: " + FinYearData + "-" + FinYearData.substring(2, 4)));
                }else{
                    pCell2.addElement(Common.createHeader(table, "Revenue Details"+"\n"+"Financial Year: " + FinYearData + "-" + FinYearData.substring(2, 4)));
                }
                table1.addCell(pCell2);

                PdfPCell pCell = new PdfPCell();
                pCell.setColspan(5);
                // An empty five-column cell acts as a blank spacer row between the title and the
                // column headings.
                table1.addCell(pCell);

                PdfPCell pCell3 = new PdfPCell();
                pCell3.setColspan(5);

                table1.addCell(Common.BoldCell("S.No."));
                table1.addCell(Common.BoldCell("Particular"));
                table1.addCell(Common.BoldCell("Target"));
                // Kept in a variable because the unit branches below may replace it with the
                // amount heading. The same variable is then right-aligned and added as the fifth
                // column.
                PdfPCell pCell4 = Common.BoldCell("Percentage");
                table1.addCell(pCell4);

                // amount column header; stays the previous cell when no unit is selected
                if (isBeButton) {
                    if (radioThousands.isChecked()) {
                        pCell4 = Common.BoldCell("R.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_thousands));
                    } else if (radioLakhs.isChecked()) {
                        pCell4 = Common.BoldCell("R.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_lakhs));
                    } else if (radioCrore.isChecked()) {
                        pCell4 = Common.BoldCell("R.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_crore));
                    }
                } else {
                    if (radioThousands.isChecked()) {
                        pCell4 = Common.BoldCell("B.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_thousands));
                    } else if (radioLakhs.isChecked()) {
                        pCell4 = Common.BoldCell("B.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_lakhs));
                    } else if (radioCrore.isChecked()) {
                        pCell4 = Common.BoldCell("B.E."+""+IfmsSplashActivity.resources.getString(R.string.amount_crore));
                    }
                }
                // Right alignment matches the right-aligned amount cells in the rows below.
                pCell4.setHorizontalAlignment(Element.ALIGN_RIGHT);
                table1.addCell(pCell4);
                // Only the title and header rows are in table1. Every later section is added to
                // the document as its own table, so column widths can differ between sections.
                document.add(table1);

                if (isBeButton) {
                    // Reading indexes 0 to 3 requires at least four receipt entries. The
                    // empty-string concatenation turns a null field into the text "null", which
                    // makes parseDouble throw NumberFormatException.
                    double re1 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).ReCfy);
                    double re2 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).ReCfy);
                    double re3 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).ReCfy);
                    double re4 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).ReCfy);

                    if (radioThousands.isChecked()) {
                        // With thousands selected, the total is printed as stored with no
                        // division. So the footer totals treat the stored values as thousands.
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        // Dividing by 100 turns thousands into lakhs: a sum of 250000 is printed
                        // as 2500.
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        // Dividing by 10000 turns thousands into crores: a sum of 250000 is
                        // printed as 25.
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 10000)));
                    }

                    // Tax is entries 0 and 1 of the abstract; Non Tax below is entries 2 and 3.
                    // Together they make up the Revenue Receipts total above.
                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 10000)));
                    }

                    // Five widths are set, so each row below needs exactly five cells: serial,
                    // name and three amounts.
                    PdfPTable table2 = new PdfPTable(5);

                    float[] columnWidthtable2 = new float[]{20f, 120f, 100f, 100f, 40f};
                    table2.setWidths(columnWidthtable2);

                    table2.addCell("1");

                    // The first row shows entry 1 and the second row shows entry 0, so the serial
                    // numbers do not follow vector order.
                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        // The row amounts come from vectorGetAbstractOfReceiptsCapital at the same
                        // index as the row's name, not from vectorGetAbstractOfReceipts. That list
                        // also needs at least four entries.
                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).ReCfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        // The paragraph's center alignment does not position text inside a cell
                        // built from an element. The cell's right alignment set just after it
                        // controls the cell text.
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        // This sets where the whole table sits on the page, not the cell text.
                        // Repeating it for every cell has the same effect as setting it once.
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).ReCfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).ReCfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    // The fourth and fifth columns of this row both print the expen field at the
                    // same index, so the two values are always equal.
                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).expen) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    // Second row of the Tax section. It uses the same three-amount layout as the
                    // first row, so the five-column count stays complete.
                    table2.addCell("2");

                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        // The ReCfy value already printed in the third column is repeated here and
                        // in the fifth column.
                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).ReCfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }
                    // Adding the table writes any complete rows. An incomplete last row is
                    // dropped, not padded, so the cell count per row matters.
                    document.add(table2);

                    if (radioThousands.isChecked()) {

                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 10000)));
                    }
                    // The table has three columns but is given the five-entry columnWidths array.
                    // Each row below adds serial, name and one amount.
                    PdfPTable table3 = new PdfPTable(3);

                    table3.setWidths(columnWidths);
                    table3.addCell("1");

                    // Non Tax rows use entries 2 and 3, in vector order, unlike the Tax rows
                    // above.
                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).ReCfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).ReCfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).ReCfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }

                    table3.addCell("2");

                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).ReCfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).ReCfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).ReCfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }
                    document.add(table3);

                    // Sums every capital entry whatever the list size. An empty list gives 0,
                    // which prints as zero in every unit.
                    double cap=0.0;
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        cap = cap + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy);
                    }

                    if (radioThousands.isChecked()) {
                        // As with the revenue totals, the capital total is treated as thousands:
                        // divided by 1, 100 or 10000.
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap)));
                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/10000)));
                    }
                    PdfPTable table4 = new PdfPTable(3);
                    table4.setWidths(columnWidths);

                    // One row per capital entry, numbered from 1. Unlike the fixed rows above,
                    // these amounts use the same divisors as the footer totals.
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        table4.addCell("" + (i + 1));

                        // The name comes from CategoryNameEnglish here, while the revenue rows use
                        // TypeNameEnglish.
                        table4.addCell(MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).CategoryNameEnglish);

                        // Exactly one amount cell is added per row when a unit is checked. If none
                        // is checked, the row is one cell short and the following cells move into
                        // the wrong columns.
                        if (radioThousands.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy));
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);


                        } else if (radioLakhs.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy) / 100);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);

                        } else if (radioCrore.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).ReCfy) / 10000);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);
                        }
                    }

                    document.add(table4);

                } else {

                    // BeNfy fields in place of ReCfy. The rest of this branch has the same
                    // structure as the one above, except for the table shapes.
                    double re1 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(0).BeNfy);
                    double re2 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(1).BeNfy);
                    double re3 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(2).BeNfy);
                    double re4 = Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceipts.get(3).BeNfy);

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Revenue Receipts:", IfmsSplashActivity.mmFormat.format((re1 + re2 + re3 + re4) / 10000)));
                    }

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Tax:", IfmsSplashActivity.mmFormat.format((re1 + re2) / 10000)));
                    }

                    // Three columns here, against five in the R.E. branch. Each row adds serial,
                    // name and one amount, with widths 40:120:100.
                    PdfPTable table2 = new PdfPTable(3);

                    float[] columnWidthtable = new float[]{40f, 120f, 100f};
                    table2.setWidths(columnWidthtable);

                    table2.addCell("1");

                    // Entry 1 comes before entry 0, the same order as the R.E. Tax rows.
                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(1).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        // The same /1000, /100000 and /10000000 divisors as the R.E. rows. For
                        // example, 3000000 gives 3000 in thousands, 30 in lakhs and 0.3 in crores.
                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).BeNfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).BeNfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(1).BeNfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }

                    table2.addCell("2");

                    table2.addCell(MainActivity.vectorGetAbstractOfReceipts.get(0).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).BeNfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).BeNfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(0).BeNfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table2.addCell(cell1);
                    }
                    // The Non Tax footer is placed after the Tax rows, so each footer heads the
                    // rows that follow it.
                    document.add(table2);

                    if (radioThousands.isChecked()) {

                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4))));

                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Non Tax:", IfmsSplashActivity.mmFormat.format((re3 + re4) / 10000)));
                    }
                    PdfPTable table3 = new PdfPTable(3);

                    table3.setWidths(columnWidths);
                    table3.addCell("1");

                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(2).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).BeNfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).BeNfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(2).BeNfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }

                    table3.addCell("2");

                    table3.addCell(MainActivity.vectorGetAbstractOfReceipts.get(3).TypeNameEnglish);

                    if (radioThousands.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).BeNfy) / 1000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);


                    } else if (radioLakhs.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).BeNfy) / 100000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);

                    } else if (radioCrore.isChecked()) {

                        String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(3).BeNfy) / 10000000);
                        Font font = FontFactory.getFont(FontFactory.COURIER);
                        Phrase phrase = new Phrase(ab, font);
                        Paragraph paragraph = new Paragraph(phrase);
                        paragraph.setAlignment(Element.ALIGN_CENTER);
                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        PdfPCell cell1 = new PdfPCell(paragraph);
                        cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                        table3.addCell(cell1);
                    }
                    document.add(table3);

                    // Same summation as the R.E. branch but over BeNfy. An empty capital list
                    // gives a total of 0 and no rows.
                    double cap=0.0;
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        cap = cap + Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy);
                    }

                    if (radioThousands.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap)));
                    } else if (radioLakhs.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/100)));
                    } else if (radioCrore.isChecked()) {
                        document.add(Common.createFooterStateBook("Capital Receipts:", IfmsSplashActivity.mmFormat.format(cap/10000)));
                    }
                    PdfPTable table4 = new PdfPTable(3);
                    table4.setWidths(columnWidths);

                    // One row per capital entry. The amounts are divided by 1, 100 or 10000, the
                    // same as the capital total above.
                    for (int i = 0; i < MainActivity.vectorGetAbstractOfReceiptsCapital.size(); i++) {
                        table4.addCell("" + (i + 1));

                        table4.addCell(MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).CategoryNameEnglish);

                        if (radioThousands.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy));
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);


                        } else if (radioLakhs.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy) / 100);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);

                        } else if (radioCrore.isChecked()) {

                            String ab = IfmsSplashActivity.mmFormat.format(Double.parseDouble("" + MainActivity.vectorGetAbstractOfReceiptsCapital.get(i).BeNfy) / 10000);
                            Font font = FontFactory.getFont(FontFactory.COURIER);
                            Phrase phrase = new Phrase(ab, font);
                            Paragraph paragraph = new Paragraph(phrase);
                            paragraph.setAlignment(Element.ALIGN_CENTER);
                            table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                            PdfPCell cell1 = new PdfPCell(paragraph);
                            cell1.setHorizontalAlignment(Element.ALIGN_RIGHT);
                            table4.addCell(cell1);
                        }
                    }

                    document.add(table4);
                }

                // The closing footer is added in both branches, after all section tables.
                document.add(Common.createFooter());

                // Runs before the document is closed in finally, so whatever it does with
                // cont_output happens while the PDF may still be unflushed. cont_output is never
                // assigned here and must be set elsewhere.
                Common.getFileFromSDCard(cont_output);

            } catch (DocumentException e) {

                // A layout failure returns false. The finally block still closes the document, so
                // a partial file may remain in the cache.
                return false;

            } catch (IOException e) {

                return false;
            }
        } finally {
            try {
                // Closing flushes the writer and the file stream. An exception from close makes
                // the method return true, which overrides a false already being returned from a
                // catch block.
                document.close();
            } catch (Exception e) {
                return true;
            }
        }

        // Reached only when the try block completes without a caught exception and close succeeds.
        return true;
    }
}
