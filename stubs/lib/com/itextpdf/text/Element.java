// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

/**
 * iText's element interface; the alignment constants are OpenPDF's, which have the same values.
 */
public interface Element extends com.lowagie.text.Element {
}
