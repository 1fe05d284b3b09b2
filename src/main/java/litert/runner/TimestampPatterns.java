/*
 * Holds one regex for digits, colon, digits, capturing the first number: "12:34" gives "12".
 */
package litert.runner;

public abstract class TimestampPatterns {
    public static final kotlin.text.Regex timestampPattern = new kotlin.text.Regex("(\\d+):\\d+");
}
