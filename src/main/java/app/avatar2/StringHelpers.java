/*
 * Holds small helpers. An instance wraps SharedPreferences to list keys by prefix or read a stored
 * JSON object, and everything else is static. The three parse methods turn a label such as
 * "Brightness.dark" into the int from IntHash.values that matches it, and rethrow any failure
 * unchecked through sneakyThrow. The other statics build strings with StringBuilder or +, combine
 * hashes for value classes such as ContextMenuColors, and pass fixed sequences of calls to a
 * composer.
 */
package app.avatar2;

import com.google.gson.JsonObject;

import app.adapter.TlvKey;

import enums.IntHash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;

import media.poll.LongMath;

import runtime.Composer;
import runtime.ComposerKt;

public abstract class StringHelpers {
    /** The preferences an instance reads (null for the static helpers only). */
    protected final android.content.SharedPreferences preferences;

    /**
     * Leaves preferences null, so keysWithPrefix and readJson throw NullPointerException on such
     * an instance.
     */
    protected StringHelpers() {
        this(null);
    }

    protected StringHelpers(android.content.SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** The stored keys that start with prefix. */
    public java.util.List<String> keysWithPrefix(String prefix) {
        java.util.List<String> keys = new java.util.ArrayList<>();
        // Keys come back in the order of getAll's key set, not sorted. An empty prefix matches
        // every key.
        for (String key : preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** The JSON object stored under key, null when nothing is. */
    public org.json.JSONObject readJson(String key) throws org.json.JSONException {
        String value = preferences.getString(key, null);
        // A stored string that is not a valid JSON object raises JSONException. A non-string value
        // under the key makes getString throw ClassCastException.
        return value == null ? null : new org.json.JSONObject(value);
    }

    public static int parseBrightness(String name) {
        try {
            // Each int from IntHash.values(2) is given a label: 1 becomes light, 2 becomes dark,
            // and any other value reaches throw null. throw null raises NullPointerException,
            // which the catch rethrows.
            for (int value : IntHash.values(2)) {
                String label;
                if (value != 1) {
                    if (value != 2) {
                        throw null;
                    }
                    label = "Brightness.dark";
                } else {
                    label = "Brightness.light";
                }
                if (label.equals(name)) {
                    return value;
                }
            }
            // Reached when no label matches. For example, "Brightness.dim" gives "No such
            // Brightness: Brightness.dim".
            throw new NoSuchFieldException(concat2("No such Brightness: ", name));
        } catch (Throwable thrown) {
            // Catches every throwable, including the NullPointerException from throw null, and
            // rethrows it unchanged without a checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    public static int parseHapticFeedbackType(String name) {
        try {
            for (int value : IntHash.values(8)) {
                String label = null;
                switch (value) {
                    case 1:
                        // Value 1 has no label, so it matches only a null name. For example,
                        // parseHapticFeedbackType(null) returns 1 once the loop reaches it.
                        break;
                    case 2:
                        label = "HapticFeedbackType.lightImpact";
                        break;
                    case 3:
                        label = "HapticFeedbackType.mediumImpact";
                        break;
                    case 4:
                        label = "HapticFeedbackType.heavyImpact";
                        break;
                    case 5:
                        label = "HapticFeedbackType.selectionClick";
                        break;
                    case 6:
                        label = "HapticFeedbackType.successNotification";
                        break;
                    case 7:
                        label = "HapticFeedbackType.warningNotification";
                        break;
                    case 8:
                        label = "HapticFeedbackType.errorNotification";
                        break;
                    default:
                        throw null;
                }
                // The null test comes first so that a null label is never dereferenced. A non-null
                // name never matches value 1.
                if (label == null && name == null || label != null && label.equals(name)) {
                    return value;
                }
            }
            throw new NoSuchFieldException(concat2("No such HapticFeedbackType: ", name));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int parseSystemSoundType(String name) {
        try {
            // Labels here are 1 for click, 2 for tick and 3 for alert. The error text below says
            // "SoundType", not the "SystemSoundType" prefix that the labels use.
            for (int value : IntHash.values(3)) {
                String label;
                if (value != 1) {
                    if (value != 2) {
                        if (value != 3) {
                            throw null;
                        }
                        label = "SystemSoundType.alert";
                    } else {
                        label = "SystemSoundType.tick";
                    }
                } else {
                    label = "SystemSoundType.click";
                }
                if (label.equals(name)) {
                    return value;
                }
            }
            throw new NoSuchFieldException(concat2("No such SoundType: ", name));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static int hashCombine(long value, int hash, int multiplier) {
        // Makes one step of a 31-style hash chain, and int overflow wraps silently. Example: for a
        // value whose Long.hashCode is 5, hash 0 and multiplier 31, the result is (5 + 0) * 31 =
        // 155.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static String appendLong(long value, String prefix) {
        // The value comes first in the parameter list but last in the output: appendLong(42,
        // "id=") gives "id=42".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String concatWithObject(String prefix, TlvKey key, String suffix) {
        // A null key is appended as "null". A null prefix makes the StringBuilder constructor
        // throw NullPointerException.
        return new StringBuilder(prefix).append(key).append(suffix).toString();
    }

    public static String concat2(String first, String second) {
        // A null second is appended as "null". A null first throws NullPointerException.
        return new StringBuilder(first).append(second).toString();
    }

    public static String concat3(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String appendMapAndString(StringBuilder builder, Map map, String suffix) {
        // Changes the caller's builder, which keeps the appended text after the call.
        builder.append(map);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean flag, char suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder buildMixed(String first, int firstValue, String second, int secondValue, String third) {
        // Example: buildMixed("w=", 3, ", h=", 4, ")") builds "w=3, h=4)".
        return new StringBuilder(first).append(firstValue).append(second).append(secondValue).append(third);
    }

    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static void validateInts(int first, int second, int third, int fourth, int fifth) {
        LongMath.verify(first);
        LongMath.verify(second);
        LongMath.verify(third);
        LongMath.verify(fourth);
        LongMath.verify(fifth);
    }

    public static void invokeAndSetFlag(int changed, Function2 content, Composer composer, boolean flag) {
        content.invoke(composer, changed);
        composer.end(flag);
    }

    public static void setIntAndBind(int value, Composer composer, int key, Function2 setter) {
        composer.updateRememberedValue(value);
        composer.apply(key, setter);
    }

    public static void bindPair(int hash, Composer composer, Function2 setter, Composer otherComposer, Object block) {
        ComposerKt.setNodeValue(setter, hash, composer);
        ComposerKt.apply(block, otherComposer);
    }

    public static void addLongProperty(Long value, JsonObject jsonObject, String key) {
        // A null value throws NullPointerException when it is unboxed.
        jsonObject.addProperty(key, Long.valueOf(value.longValue()));
    }

    public static void setThreeBooleans(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static String concatStrings(String first, String second) {
        // String + turns null into "null", so concatStrings(null, "x") returns "nullx" instead of
        // throwing.
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String varianceName(int variance) {
        // Any number outside 1 to 3 returns the four-letter string "null", not a null reference.
        switch (variance) {
            case 1: return "INVARIANT";
            case 2: return "IN_VARIANCE";
            case 3: return "OUT_VARIANCE";
            default: return "null";
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable passes through unchanged. The declared return
        // value is never produced. Callers write throw sneakyThrow(...) so the compiler knows that
        // the path ends there.
        throw (T) thrown;
    }

    /** Ends three groups of a composer in turn; each flag tells whether that group is a node. */
    public static void endGroups(Object composer, boolean first, boolean second, boolean third) {
        // Any composer object of a different class fails here with ClassCastException before end
        // is called.
        k1.g0_2 c = (k1.g0_2) composer;
        c.end(first);
        c.end(second);
        c.end(third);
    }

    /** Sets the current node's key hash, then applies the node's init update. */
    public static void setKeyHashAndInit(Object hash, Object composer, Function2 setKeyHash, Object initComposer, Object init) {
        // The key-hash setter runs before the init update. The two composer arguments are cast
        // separately and may be different objects.
        k1.p_2.D(setKeyHash, hash, (k1.g0_2) composer);
        k1.p_2.z(init, (k1.g0_2) initComposer);
    }
}
