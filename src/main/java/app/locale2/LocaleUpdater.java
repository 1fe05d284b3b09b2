/*
 * Converts locale data for other code: parseLocale builds a Locale from a tag string, and
 * updateLocales flattens a Configuration's locales into strings and passes them with the name
 * "setLocale" to the bridge's first element. The constructor puts a Holder wrapping this updater
 * in the bridge's second slot.
 */
package app.locale2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import app.bridge3.TaggedPair;

import gw.r_2;

import ui.layout.align.Holder;

import java.util.ArrayList;
import java.util.Locale;

public final class LocaleUpdater {
    public final Context context;
    public final TaggedPair bridge;

    public LocaleUpdater(final Context context, final TaggedPair bridge) {
        this.context = context;
        this.bridge = bridge;
        bridge.second = new Holder(this);
    }

    public static Locale parseLocale(final String s) {
        final Locale.Builder builder = new Locale.Builder();
        // Underscores become hyphens, so "zh_Hant_TW" gives language zh, script Hant and region
        // TW; later parts are ignored.
        final String[] array = s.replace('_', '-').split("-");
        builder.setLanguage(array[0]);
        int n = 1;
        if (1 < array.length && array[1].length() == 4) {
            builder.setScript(array[1]);
            n = 2;
        }
        // n is past the script if one was found; a part not two or three characters long, such as
        // "POSIX", is not taken as a region.
        if (n < array.length && array[n].length() >= 2 && array[n].length() <= 3) {
            builder.setRegion(array[n]);
        }
        final Locale build = builder.build();
        return build;
    }

    public final void updateLocales(final Configuration configuration) {
        final ArrayList<Locale> list = new ArrayList<Locale>();
        final LocaleList locales = configuration.getLocales();
        final int size = locales.size();
        for (int i = 0; i < size; ++i) {
            list.add(locales.get(i));
        }
        // Four strings per locale in the order language, country, script, variant, so two locales
        // send eight; parts a locale lacks come out as empty strings.
        final ArrayList<String> list2 = new ArrayList<String>();
        for (final Locale locale : list) {
            final String language = locale.getLanguage();
            final String country = locale.getCountry();
            final String variant = locale.getVariant();
            list2.add(language);
            list2.add(country);
            list2.add(locale.getScript());
            list2.add(variant);
        }
        ((r_2)this.bridge.first).a("setLocale", list2, null);
    }
}
