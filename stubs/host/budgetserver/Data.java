package budgetserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: stubs/data/NAME.csv (first line = column names, comma separated, a field holding a comma, quote
 * or line break is quoted with "" for a quote). Rows added or changed at run time are kept in memory and written as a
 * whole table to target/budgetserver-data/NAME.csv, which is read instead of the committed file from then on; the
 * committed files are never written.
 * <p>
 * The folders can be set with the system properties {@code budgetserver.data} and {@code budgetserver.state};
 * otherwise stubs/data is looked up from the working directory upwards and the state folder is target/budgetserver-data
 * beside stubs.
 */
public final class Data {

    private static final Map<String, List<Map<String, String>>> cache = new HashMap<>();
    private static File dataDir;
    private static File stateDir;

    private Data() {
    }

    /** The rows of NAME.csv, in file order (read-only); empty when the table does not exist. */
    public static synchronized List<Map<String, String>> table(String name) {
        return Collections.unmodifiableList(new ArrayList<>(load(name)));
    }

    /** Adds a row to the table and writes the table to the state folder. */
    public static synchronized void append(String name, Map<String, String> row) {
        List<Map<String, String>> rows = load(name);
        rows.add(Collections.unmodifiableMap(new LinkedHashMap<>(row)));
        save(name, rows);
    }

    /** Replaces the row at the index (as in {@link #table}) and writes the table to the state folder. */
    static synchronized void replace(String name, int index, Map<String, String> row) {
        List<Map<String, String>> rows = load(name);
        rows.set(index, Collections.unmodifiableMap(new LinkedHashMap<>(row)));
        save(name, rows);
    }

    /** Forgets the run-time changes: deletes the state folder's tables and empties the cache. */
    static synchronized void reset() {
        File[] files = stateDir().listFiles((dir, n) -> n.endsWith(".csv"));
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        cache.clear();
    }

    private static List<Map<String, String>> load(String name) {
        List<Map<String, String>> rows = cache.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            File file = new File(stateDir(), name + ".csv");
            if (!file.isFile()) {
                file = new File(dataDir(), name + ".csv");
            }
            if (file.isFile()) {
                try {
                    rows.addAll(parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
                } catch (IOException e) {
                    throw new IllegalStateException("Cannot read " + file, e);
                }
            }
            cache.put(name, rows);
        }
        return rows;
    }

    private static void save(String name, List<Map<String, String>> rows) {
        List<String> columns = new ArrayList<>();
        for (Map<String, String> row : rows) {
            for (String column : row.keySet()) {
                if (!columns.contains(column)) {
                    columns.add(column);
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        line(sb, columns);
        for (Map<String, String> row : rows) {
            List<String> values = new ArrayList<>();
            for (String column : columns) {
                String v = row.get(column);
                values.add(v == null ? "" : v);
            }
            line(sb, values);
        }
        File dir = stateDir();
        dir.mkdirs();
        try {
            Files.write(new File(dir, name + ".csv").toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + name + ".csv in " + dir, e);
        }
    }

    private static void line(StringBuilder sb, List<String> fields) {
        for (int i = 0; i < fields.size(); i++) {
            if (i > 0) {
                sb.append(',');
            }
            String f = fields.get(i);
            if (f.contains(",") || f.contains("\"") || f.contains("\n") || f.contains("\r")) {
                sb.append('"').append(f.replace("\"", "\"\"")).append('"');
            } else {
                sb.append(f);
            }
        }
        sb.append('\n');
    }

    /** Parses CSV text: the first record names the columns; blank lines are skipped; missing fields are "". */
    static List<Map<String, String>> parse(String text) {
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        List<List<String>> records = new ArrayList<>();
        List<String> record = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (quoted) {
                if (c == '"') {
                    if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    field.append(c);
                }
            } else if (c == '"') {
                quoted = true;
                any = true;
            } else if (c == ',') {
                record.add(field.toString());
                field.setLength(0);
                any = true;
            } else if (c == '\n' || c == '\r') {
                if (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
                if (any || field.length() > 0) {
                    record.add(field.toString());
                    records.add(record);
                }
                record = new ArrayList<>();
                field.setLength(0);
                any = false;
            } else {
                field.append(c);
            }
        }
        if (any || field.length() > 0) {
            record.add(field.toString());
            records.add(record);
        }
        List<Map<String, String>> rows = new ArrayList<>();
        if (records.isEmpty()) {
            return rows;
        }
        List<String> header = records.get(0);
        for (int r = 1; r < records.size(); r++) {
            List<String> values = records.get(r);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < header.size(); i++) {
                row.put(header.get(i).trim(), i < values.size() ? values.get(i) : "");
            }
            rows.add(Collections.unmodifiableMap(row));
        }
        return rows;
    }

    static synchronized File dataDir() {
        if (dataDir == null) {
            String property = System.getProperty("budgetserver.data");
            if (property != null) {
                dataDir = new File(property);
            } else {
                File dir = new File("").getAbsoluteFile();
                while (dir != null && !new File(dir, "stubs/data").isDirectory()) {
                    dir = dir.getParentFile();
                }
                dataDir = dir == null ? new File("stubs/data").getAbsoluteFile() : new File(dir, "stubs/data");
            }
        }
        return dataDir;
    }

    static synchronized File stateDir() {
        if (stateDir == null) {
            String property = System.getProperty("budgetserver.state");
            stateDir = property != null ? new File(property)
                    : new File(dataDir().getParentFile().getParentFile(), "target/budgetserver-data");
        }
        return stateDir;
    }
}
