/*
 * Saves a chosen language and country in SpUtils preferences and applies a locale to an app's
 * resources. setLocale only stores the values. The one-argument updateResources applies the stored
 * locale through getLocale, while the three-argument form applies the given pair without storing
 * it.
 */
package com.lorvelin.sulink.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

public class LanguageUtils {

    private static final String LANGUAGE = "Language";
    private static final String LANGCOUNTRY = "Langcountry";

    public static void setLocale(Context context, String language, String country) {
        SpUtils.put(context, LANGUAGE, language);
        SpUtils.put(context, LANGCOUNTRY, country);
    }

    public static Locale getLocale(Context context) {
        // Language and country fall back to the device default separately, so a stored language
        // with no stored country is paired with the device country.
        String language = SpUtils.get(context, LANGUAGE, Locale.getDefault().getLanguage());
        String country = SpUtils.get(context, LANGCOUNTRY, Locale.getDefault().getCountry());
        Locale sysLocale = new Locale(language, country);
        return sysLocale;
    }

    /**
     * Changes the JVM default locale and updates the existing Resources in place. It also returns
     * a new configuration context; code that wraps a base context must use the returned one.
     */
    public static Context updateResources(Context context, String language, String country) {
        Locale mUserLocale = new Locale(language, country);
        Locale.setDefault(mUserLocale);
        Resources res = context.getResources();
        Configuration configuration = new Configuration(res.getConfiguration());
        configuration.setLocale(mUserLocale);
        context = context.createConfigurationContext(configuration);
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return context;
    }

    public static Context updateResources(Context context) {
        Locale mUserLocale = getLocale(context);
        Locale.setDefault(mUserLocale);
        Resources res = context.getResources();
        Configuration configuration = new Configuration(res.getConfiguration());
        configuration.setLocale(mUserLocale);
        context = context.createConfigurationContext(configuration);
        res.updateConfiguration(configuration, res.getDisplayMetrics());
        return context;
    }
}
