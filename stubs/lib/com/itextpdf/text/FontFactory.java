// Stand-in: iText 5 API on OpenPDF (iText is AGPL-licensed)
package com.itextpdf.text;

/**
 * OpenPDF's FontFactory is final, so this one delegates to it and wraps each result in the
 * adapter's {@link Font}. {@link #defaultEmbedding} is this class's own field (callers assign it),
 * so the getters pass it on to OpenPDF explicitly.
 */
public final class FontFactory {

    public static final String COURIER = com.lowagie.text.FontFactory.COURIER;

    public static final String COURIER_BOLD = com.lowagie.text.FontFactory.COURIER_BOLD;

    public static boolean defaultEmbedding = false;

    private FontFactory() {
    }

    public static Font getFont(String fontname) {
        return getFont(fontname, com.lowagie.text.FontFactory.defaultEncoding, com.lowagie.text.Font.UNDEFINED);
    }

    public static Font getFont(String fontname, String encoding) {
        return getFont(fontname, encoding, com.lowagie.text.Font.UNDEFINED);
    }

    public static Font getFont(String fontname, float size) {
        return getFont(fontname, com.lowagie.text.FontFactory.defaultEncoding, size);
    }

    private static Font getFont(String fontname, String encoding, float size) {
        return new Font(com.lowagie.text.FontFactory.getFont(fontname, encoding, defaultEmbedding, size,
                com.lowagie.text.Font.UNDEFINED, null));
    }

    public static void register(String path, String alias) {
        com.lowagie.text.FontFactory.register(path, alias);
    }
}
