/*
 * Formats integers with a cached NumberFormat per digit setting and locale. It has no grouping and
 * allows up to 40 digits.
 */
package g1;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class p0_2 {
    public static final WeakHashMap a = new WeakHashMap<>();

    public static String a(int i, Locale locale, int i2) {
        // Bit 1 of i2 selects a minimum of one digit; otherwise two digits are used, padding
        // single digits.
        int minDigits = (i2 & 1) != 0 ? 1 : 2;
        // Bit 8 discards any locale passed in, so the default locale is used.
        if ((i2 & 8) != 0) {
            locale = null;
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }
        // Key: minimum digits, maximum digits, grouping, locale
        String key = minDigits + ".40.false." + locale.toLanguageTag();
        // e.g. "2.40.false.en-US"; a miss builds and stores the formatter so later calls with the
        // same settings reuse it.
        WeakHashMap map = p0_2.a;

        Object format = map.get(key);
        if (format == null) {
            NumberFormat numberFormat = NumberFormat.getIntegerInstance(locale);
            format = numberFormat;
            numberFormat.setGroupingUsed(false);
            numberFormat.setMinimumIntegerDigits(minDigits);
            numberFormat.setMaximumIntegerDigits(40);
            map.put(key, format);
        }

        // With two minimum digits, 5 formats as "05" and 123 as "123".
        return ((NumberFormat) format).format(Integer.valueOf(i));
    }
}
