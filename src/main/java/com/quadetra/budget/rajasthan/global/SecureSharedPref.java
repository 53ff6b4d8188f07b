package com.quadetra.budget.rajasthan.global;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

/**
 * Always opens the same encrypted file, "secret_shared_prefs"; the filesName argument is never
 * read.
 */
public class SecureSharedPref implements ISharedPreferences {
    private SharedPreferences sharedPreferences;

    public SecureSharedPref(Context context, String filesName) {
        try {
            // The master key alias is created in the Android keystore on first run and reused
            // afterwards.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);
            // Key names are encrypted deterministically with AES256_SIV so lookups by key still
            // work; values use AES256_GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                    "secret_shared_prefs", //文件名称，真机中可以在data/data/包名/shared_prefs下看到此xml文件
                    masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            );
        } catch (Exception e) {
            // Construction fails if the key or the encrypted file cannot be opened.
            throw new IllegalStateException("Cannot open encrypted shared preferences", e);
        }

    }

    @Override
    public String get(String key) {
        // Returns null when the key is absent. sharedPreferences is always set once construction
        // has succeeded.
        return sharedPreferences.getString(key, null);
    }

    @Override
    public void put(String key, String value) {
        // sharedPreferences is always set once construction has succeeded.
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // apply() writes to disk asynchronously, so a write failure is not reported to the caller.
        editor.apply();
    }
}
