/*
 * Builds the server's downloadable files as byte arrays in memory. pdf wraps the text lines and
 * lays them out on A4 pages, then writes the PDF objects, the cross-reference table and the
 * trailer by hand. png draws a coloured disc with a white figure on it and packs the pixels into
 * IHDR, IDAT and IEND chunks, using Deflater for compression and CRC32 for the checksums.
 */
package budgetserver;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The files the server hands out, written by hand: small valid PDF documents (A4, the standard Helvetica fonts, text
 * only) and PNG images (plain shapes), so that no library is needed on the server side.
 */
final class Documents {

    private static final int PAGE_WIDTH = 595;
    private static final int PAGE_HEIGHT = 842;
    private static final int MARGIN = 56;
    private static final int LEADING = 16;
    private static final int WRAP = 88;

    private Documents() {
    }

    /**
     * A PDF with the title on top of the first page and the lines below it; long lines are wrapped, pages are added
     * as needed and every page carries the footer. Characters outside Latin-1 are written as '?'.
     */
    static byte[] pdf(String title, String subtitle, List<String> lines, String footer) {
        List<String> wrapped = new ArrayList<>();
        for (String line : lines) {
            wrapped.addAll(wrap(line));
        }
        int perPage = (PAGE_HEIGHT - 2 * MARGIN - 70) / LEADING;
        List<List<String>> pages = new ArrayList<>();
        for (int i = 0; i < Math.max(1, wrapped.size()); i += perPage) {
            pages.add(wrapped.subList(Math.min(i, wrapped.size()), Math.min(i + perPage, wrapped.size())));
        }
        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int p = 0; p < pages.size(); p++) {
            kids.append(5 + 2 * p).append(" 0 R ");
        }
        objects.add("<< /Type /Pages /Kids [" + kids.toString().trim() + "] /Count " + pages.size() + " >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>");
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica-Bold /Encoding /WinAnsiEncoding >>");
        for (int p = 0; p < pages.size(); p++) {
            StringBuilder content = new StringBuilder();
            int y = PAGE_HEIGHT - MARGIN;
            if (p == 0) {
                content.append(text("F2", 16, MARGIN, y, title));
                y -= 22;
                if (subtitle != null && !subtitle.isEmpty()) {
                    content.append(text("F1", 11, MARGIN, y, subtitle));
                    y -= 14;
                }
                content.append("0.6 w ").append(MARGIN).append(' ').append(y).append(" m ")
                        .append(PAGE_WIDTH - MARGIN).append(' ').append(y).append(" l S\n");
                y -= 24;
            }
            for (String line : pages.get(p)) {
                content.append(text("F1", 11, MARGIN, y, line));
                y -= LEADING;
            }
            content.append(text("F1", 8, MARGIN, MARGIN - 20, footer + "    Page " + (p + 1) + " of " + pages.size()));
            byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);
            objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + PAGE_HEIGHT + "]"
                    + " /Resources << /Font << /F1 3 0 R /F2 4 0 R >> >> /Contents " + (6 + 2 * p) + " 0 R >>");
            objects.add("<< /Length " + stream.length + " >>\nstream\n" + content + "endstream");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            write(out, (i + 1) + " 0 obj\n" + objects.get(i) + "\nendobj\n");
        }
        int xref = out.size();
        StringBuilder sb = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            sb.append(String.format("%010d 00000 n \n", offset));
        }
        sb.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        write(out, sb.toString());
        return out.toByteArray();
    }

    private static String text(String font, int size, int x, int y, String s) {
        return "BT /" + font + " " + size + " Tf " + x + " " + y + " Td (" + pdfString(s) + ") Tj ET\n";
    }

    private static String pdfString(String s) {
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c > 0xff) {
                sb.append('?');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private static List<String> wrap(String line) {
        List<String> out = new ArrayList<>();
        String rest = line;
        while (rest.length() > WRAP) {
            int cut = rest.lastIndexOf(' ', WRAP);
            if (cut <= 0) {
                cut = WRAP;
            }
            out.add(rest.substring(0, cut));
            rest = rest.substring(cut).trim();
        }
        out.add(rest);
        return out;
    }

    private static void write(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * A square PNG: a disc in the colour with a white figure on it. Figures: "user" (a head and shoulders),
     * "book", "chart", "speech", "glance", "more"; anything else draws a ring.
     */
    static byte[] png(int size, int rgb, String figure) {
        int[] pixels = new int[size * size];
        double c = (size - 1) / 2.0;
        double r = size / 2.0 - 1;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                double dx = (x - c) / r;
                double dy = (y - c) / r;
                int argb = 0;
                if (dx * dx + dy * dy <= 1) {
                    argb = 0xff000000 | rgb;
                    if (figure(figure, dx, dy)) {
                        argb = 0xffffffff;
                    }
                }
                pixels[y * size + x] = argb;
            }
        }
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0);
                for (int x = 0; x < size; x++) {
                    int p = pixels[y * size + x];
                    raw.write((p >> 16) & 0xff);
                    raw.write((p >> 8) & 0xff);
                    raw.write(p & 0xff);
                    raw.write((p >>> 24) & 0xff);
                }
            }
            Deflater deflater = new Deflater();
            deflater.setInput(raw.toByteArray());
            deflater.finish();
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (!deflater.finished()) {
                compressed.write(buffer, 0, deflater.deflate(buffer));
            }
            deflater.end();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(size);
            h.writeInt(size);
            h.write(new byte[]{8, 6, 0, 0, 0});
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", compressed.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean figure(String figure, double x, double y) {
        switch (figure) {
            case "user":
                return x * x + (y + 0.3) * (y + 0.3) < 0.09 || (y > 0.15 && y < 0.65 && x * x / 0.3 + (y - 0.65) * (y - 0.65) / 0.25 < 1);
            case "book":
                return Math.abs(y) < 0.45 && Math.abs(x) < 0.5 && Math.abs(x) > 0.04;
            case "chart":
                return (x > -0.45 && x < -0.25 && y > 0.1 && y < 0.45) || (x > -0.1 && x < 0.1 && y > -0.2 && y < 0.45)
                        || (x > 0.25 && x < 0.45 && y > -0.45 && y < 0.45);
            case "speech":
                return (x * x / 0.3 + (y + 0.1) * (y + 0.1) / 0.14 < 1) || (x > -0.3 && x < -0.1 && y > 0.15 && y < 0.5 + x);
            case "glance":
                return x * x / 0.35 + y * y / 0.12 < 1 && !(x * x + y * y < 0.03);
            case "more":
                return y * y < 0.01 && ((x + 0.4) * (x + 0.4) < 0.01 || x * x < 0.01 || (x - 0.4) * (x - 0.4) < 0.01);
            default:
                double d = x * x + y * y;
                return d > 0.2 && d < 0.35;
        }
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        out.writeInt(data.length);
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        out.write(name);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }
}
