package budgetserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * One request: the app's method name and its parameters in call order (after the Context and the listener).
 * Encrypted parameters use the app's cipher (AES/CBC/PKCS5Padding, key and IV as UTF-8 bytes of the settings).
 */
public final class Call {

    public final String method;
    private final List<String> params;
    private final BudgetServer server;

    Call(String method, List<String> params, BudgetServer server) {
        this.method = method;
        this.params = params;
        this.server = server;
    }

    /** The i-th parameter (0-based), trimmed; "" when absent. */
    public String p(int i) {
        return i >= 0 && i < params.size() && params.get(i) != null ? params.get(i).trim() : "";
    }

    /** The i-th parameter decrypted with key 1 (the Base64 may hold line breaks); null when that fails. */
    public String dec(int i) {
        return crypt(Cipher.DECRYPT_MODE, server.key, server.iv, p(i));
    }

    /** The text encrypted with key 2, as Base64 (what the app's Common.decrypt2 reads). */
    public String enc2(String plain) {
        return crypt(Cipher.ENCRYPT_MODE, server.key2, server.iv2, plain);
    }

    /** The i-th parameter as an int; dflt when it is not a number. */
    public int num(int i, int dflt) {
        try {
            return Integer.parseInt(p(i));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The number of parameters sent. */
    int count() {
        return params.size();
    }

    /** The parameters from position {@code from} on, as a call of another method (for the tab services). */
    Call shift(String otherMethod, int from) {
        return new Call(otherMethod, params.subList(Math.min(from, params.size()), params.size()), server);
    }

    /** Where the stand-ins for the SMS and mail gateways write the messages. */
    File outbox() {
        return server.outboxDir;
    }

    /** Run-time state of this server (OTPs, failed attempts), kept until it stops. */
    Map<String, Object> state() {
        return server.state;
    }

    private static String crypt(int mode, String key, String iv, String text) {
        if (text == null || key == null || iv == null) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            String compact = text.replaceAll("\\s", "");
            if (compact.isEmpty()) {
                return null;
            }
            return new String(cipher.doFinal(Base64.getDecoder().decode(compact)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
