// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

public class Document extends com.lowagie.text.Document {

    public Document() {
        super();
    }

    public Document(Rectangle pageSize) {
        super(pageSize);
    }

    public Document(Rectangle pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(pageSize, marginLeft, marginRight, marginTop, marginBottom);
    }

    @Override
    public boolean add(com.lowagie.text.Element element) {
        // Rewraps OpenPDF's failure as this package's DocumentException, which is unchecked,
        // unlike iText's.
        try {
            return super.add(element);
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
