// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

/**
 * The border constants (NO_BORDER, TOP, BOTTOM, LEFT, RIGHT) are OpenPDF's, with iText's values.
 */
public class Rectangle extends com.lowagie.text.Rectangle implements Element {

    public Rectangle(com.lowagie.text.Rectangle rect) {
        super(rect);
    }
}
