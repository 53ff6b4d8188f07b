// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

/**
 * Unchecked here, as in OpenPDF (iText's is checked). The adapter methods that can fail
 * (Document.add, PdfPTable.setWidths, PdfWriter.getInstance, Image.getInstance) rethrow OpenPDF's
 * exception as this type, so the callers' {@code catch (DocumentException e)} clauses still see it.
 */
public class DocumentException extends com.lowagie.text.DocumentException {

    public DocumentException() {
        super();
    }

    public DocumentException(Exception ex) {
        super(ex);
    }
}
