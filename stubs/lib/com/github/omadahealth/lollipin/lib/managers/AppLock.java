// Stand-in for Lollipin (com.github.omadahealth.lollipin, not served by any registry here): the M-PIN lock screen.
package com.github.omadahealth.lollipin.lib.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * The lock's settings: the passcode, kept only as a salted SHA-256 hash in SharedPreferences, and
 * the timeout. The constants are the values of the {@link #EXTRA_TYPE} intent extra.
 */
public class AppLock {

    /** Intent extra of {@link AppLockActivity}: which step it starts with. */
    public static final String EXTRA_TYPE = "type";

    /** Set a new passcode: enter it, then {@link #CONFIRM_PIN}. */
    public static final int ENABLE_PINLOCK = 0;

    /** The second entry of a new passcode, which must repeat the first. */
    public static final int CONFIRM_PIN = 3;

    /** Enter the stored passcode. */
    public static final int UNLOCK_PIN = 4;

    public static final int DEFAULT_PIN_LENGTH = 4;

    private static final String PREFERENCES = "lollipin_app_lock";
    private static final String KEY_PASSCODE_HASH = "passcode_hash";
    private static final String KEY_PASSCODE_SALT = "passcode_salt";
    private static final String KEY_TIMEOUT = "timeout_millis";

    private final SharedPreferences mPreferences;

    AppLock(Context context) {
        mPreferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** Milliseconds after which the library would ask for the passcode again. */
    public void setTimeout(long timeout) {
        mPreferences.edit().putLong(KEY_TIMEOUT, timeout).apply();
    }

    /** Stores the hash of the passcode under a new random salt. */
    public void setPasscode(String passcode) {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        mPreferences.edit()
                .putString(KEY_PASSCODE_SALT, Base64.encodeToString(salt, Base64.NO_WRAP))
                .putString(KEY_PASSCODE_HASH, Base64.encodeToString(hash(salt, passcode), Base64.NO_WRAP))
                .apply();
    }

    /** False when no passcode is stored. */
    public boolean checkPasscode(String passcode) {
        String salt = mPreferences.getString(KEY_PASSCODE_SALT, null);
        String stored = mPreferences.getString(KEY_PASSCODE_HASH, null);
        if (salt == null || stored == null || passcode == null) {
            return false;
        }
        return MessageDigest.isEqual(Base64.decode(stored, Base64.NO_WRAP),
                hash(Base64.decode(salt, Base64.NO_WRAP), passcode));
    }

    /** Forgets the passcode. */
    public void disable() {
        mPreferences.edit().remove(KEY_PASSCODE_HASH).remove(KEY_PASSCODE_SALT).apply();
    }

    private static byte[] hash(byte[] salt, String passcode) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(passcode.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
