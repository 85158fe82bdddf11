/*
 * Reads the stored language code through GeneralHelper and applies it to the whole process and to
 * the given context. The three other names all call applySavedLanguage.
 */
package com.torritra.helper;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the language the user chose (the stored "selected_language_code") to a context.
 */
public class LocaleHelper {

    /**
     * Sets the chosen locale as the default and on the context's resources, and returns a context
     * built with it (for attachBaseContext).
     */
    public static Context applySavedLanguage(Context context) {
        String code = new GeneralHelper(context).getStringPref("selected_language_code");
        // A missing or empty code falls back to English, and the code is lowercased, so a stored
        // FR becomes fr.
        Locale locale = new Locale(code == null || code.isEmpty() ? "en" : code.toLowerCase(Locale.ROOT));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        // The layout direction follows the locale, so a right-to-left language mirrors the
        // layouts.
        configuration.setLayoutDirection(locale);
        // Updating the existing resources changes the passed-in context too, not only the context
        // that is returned.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }

    public static Context applyLocale(Context context) {
        return applySavedLanguage(context);
    }

    public static Context onAttach(Context context) {
        return applySavedLanguage(context);
    }

    public static Context setLocale(Context context) {
        return applySavedLanguage(context);
    }
}
