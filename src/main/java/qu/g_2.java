package qu;

import com.google.gson.internal.bind.util.ISO8601Utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

/** ISO 8601 dates as the purchases SDK reads and writes them (gson's ISO8601Utils does the work): b formats, d parses. */
public final class g_2 {
    private g_2() {
    }

    /** In UTC, to the second: "2024-01-31T12:00:00Z". */
    public static String b(Date date) {
        return ISO8601Utils.format(date);
    }

    /** Text not in ISO 8601 form throws IllegalArgumentException. */
    public static Date d(String text) {
        try {
            return ISO8601Utils.parse(text, new ParsePosition(0));
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not an ISO 8601 date: " + text, e);
        }
    }
}
