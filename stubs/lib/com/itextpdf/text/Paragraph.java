// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

public class Paragraph extends com.lowagie.text.Paragraph implements Element {

    public Paragraph(Phrase phrase) {
        super(phrase);
    }
}
