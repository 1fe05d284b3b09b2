package app.purchases.lambdas;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * API 33 calls on the framework locale manager, kept apart so older devices never load them.
 */
public final class q {
    public static LocaleList r(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void s(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }
}
