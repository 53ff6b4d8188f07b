// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text.pdf;

import com.itextpdf.text.Element;

public class PdfPCell extends com.lowagie.text.pdf.PdfPCell implements Element {

    public PdfPCell() {
        super();
    }

    /**
     * Takes OpenPDF's Phrase so that it also accepts the result of {@code Phrase.getInstance}.
     */
    public PdfPCell(com.lowagie.text.Phrase phrase) {
        super(phrase);
    }
}
