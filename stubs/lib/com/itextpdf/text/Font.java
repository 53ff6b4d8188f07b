// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

/**
 * The callers only hold fonts made by {@link FontFactory} and hand them to {@link Phrase}.
 */
public class Font extends com.lowagie.text.Font {

    Font(com.lowagie.text.Font font) {
        super(font);
    }
}
