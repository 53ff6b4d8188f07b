// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

/**
 * OpenPDF declares {@code Phrase.getInstance(String)} {@code static final}, so it cannot be hidden
 * here: {@code Phrase.getInstance} returns OpenPDF's Phrase, which {@code PdfPCell(Phrase)} accepts.
 */
public class Phrase extends com.lowagie.text.Phrase implements Element {

    public Phrase(String string) {
        super(string);
    }

    public Phrase(String string, Font font) {
        super(string, font);
    }

    public Phrase(float leading, String string, Font font) {
        super(leading, string, font);
    }
}
