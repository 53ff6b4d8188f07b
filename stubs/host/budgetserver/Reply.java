package budgetserver;

import java.util.List;
import java.util.Map;

/**
 * SOAP 1.1 reply bodies in the ASP.NET web-service style the app's parsers read: {@code <XResponse><XResult>} around
 * the data, rows as {@code <TableRow>} elements with one child per column, errors as {@code <Error>}, faults as
 * {@code soap:Fault}.
 */
public final class Reply {

    static final String NAMESPACE = "http://tempuri.org/";

    private Reply() {
    }

    /** The SOAP envelope around the given body content. */
    public static String envelope(String bodyXml) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>"
                + "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\">"
                + "<soap:Body>" + bodyXml + "</soap:Body></soap:Envelope>";
    }

    /** Envelope + {@code <webMethodResponse><webMethodResult>resultXml</webMethodResult></webMethodResponse>}. */
    static String result(String webMethod, String resultXml) {
        return envelope("<" + webMethod + "Response xmlns=\"" + NAMESPACE + "\"><" + webMethod + "Result>" + resultXml
                + "</" + webMethod + "Result></" + webMethod + "Response>");
    }

    /**
     * The rows as a data set: one {@code <TableRow>} per row, one child element per column (all columns of the row
     * when none are named; a named column missing from a row is sent empty).
     */
    public static String rows(String webMethod, List<Map<String, String>> rows, String... columns) {
        StringBuilder sb = new StringBuilder("<NewDataSet xmlns=\"\">");
        for (Map<String, String> row : rows) {
            sb.append("<TableRow>");
            if (columns.length == 0) {
                for (Map.Entry<String, String> e : row.entrySet()) {
                    element(sb, e.getKey(), e.getValue());
                }
            } else {
                for (String column : columns) {
                    element(sb, column, row.get(column));
                }
            }
            sb.append("</TableRow>");
        }
        sb.append("</NewDataSet>");
        return result(webMethod, sb.toString());
    }

    /** A SOAP fault; the app shows its own message for it. */
    public static String fault(String text) {
        return envelope("<soap:Fault><faultcode>soap:Server</faultcode><faultstring>" + esc(text)
                + "</faultstring><detail /></soap:Fault>");
    }

    /** An {@code <Error>} the app shows as it is. */
    public static String error(String webMethod, String text) {
        return result(webMethod, "<NewDataSet xmlns=\"\"><Error>" + esc(text) + "</Error></NewDataSet>");
    }

    /** The "no record" marker some screens read. */
    public static String noRecord(String webMethod) {
        return result(webMethod, "<NewDataSet xmlns=\"\"><NoRecord>No Record</NoRecord></NewDataSet>");
    }

    /** XML text escape; characters XML cannot carry are dropped. */
    public static String esc(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':
                    sb.append("&amp;");
                    break;
                case '<':
                    sb.append("&lt;");
                    break;
                case '>':
                    sb.append("&gt;");
                    break;
                case '"':
                    sb.append("&quot;");
                    break;
                case '\'':
                    sb.append("&apos;");
                    break;
                default:
                    if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    static void element(StringBuilder sb, String name, String value) {
        sb.append('<').append(name).append('>').append(esc(value)).append("</").append(name).append('>');
    }
}
