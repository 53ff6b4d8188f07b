// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text.pdf;

/**
 * Only the encoding name IDENTITY_H is used; it is OpenPDF's.
 */
public abstract class BaseFont extends com.lowagie.text.pdf.BaseFont {
}
