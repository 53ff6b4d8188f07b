// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

import java.io.IOException;

/**
 * {@link #getInstance(byte[])} lets OpenPDF decode the bytes, then copies the result into this type.
 */
public class Image extends com.lowagie.text.Image implements Element {

    private Image(com.lowagie.text.Image image) {
        super(image);
    }

    public static Image getInstance(byte[] imgb) throws IOException {
        try {
            return new Image(com.lowagie.text.Image.getInstance(imgb));
        } catch (com.lowagie.text.DocumentException e) {
            throw new DocumentException(e);
        }
    }
}
