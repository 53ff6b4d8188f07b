// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.lowagie.text.pdf.PdfDocument;

import java.io.OutputStream;

public class PdfWriter extends com.lowagie.text.pdf.PdfWriter {

    protected PdfWriter(PdfDocument document, OutputStream os) {
        super(document, os);
    }

    /**
     * The same steps as OpenPDF's getInstance, but the writer is of this type.
     */
    public static PdfWriter getInstance(Document document, OutputStream os) {
        try {
            PdfDocument pdf = new PdfDocument();
            pdf.setTextRenderingOptions(document.getTextRenderingOptions());
            document.addDocListener(pdf);
            PdfWriter writer = new PdfWriter(pdf, os);
            pdf.addWriter(writer);
            return writer;
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
