package com.quadetra.budget.rajasthan;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Switches the app between English ("en") and Hindi ("hi") and keeps the choice under
 * "Locale.Helper.Selected.Language" in the default preferences.
 */
public class LocaleHelper {

    /**
     * Returns a context whose resources are in the given language. With updateResources the
     * calling context's own resources switch as well.
     */
    public static Context setLocale(Context context, String language, boolean updateResources) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("Locale.Helper.Selected.Language", language).apply();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        if (updateResources) {
            context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
        }
        return context.createConfigurationContext(configuration);
    }
}
