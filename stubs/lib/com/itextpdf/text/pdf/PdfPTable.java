// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text.pdf;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;

/**
 * addCell returns void here (iText returns the cell); no caller uses the result.
 * OpenPDF's setWidths(int[]) converts and calls setWidths(float[]), so it ends up in the override.
 */
public class PdfPTable extends com.lowagie.text.pdf.PdfPTable implements Element {

    public PdfPTable(int numColumns) {
        super(numColumns);
    }

    @Override
    public void setWidths(float[] relativeWidths) {
        try {
            super.setWidths(relativeWidths);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
