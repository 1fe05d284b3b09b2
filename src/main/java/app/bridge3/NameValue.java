/*
 * Immutable name/value pair; here getClass throws on a null value, while name may be null.
 */
package app.bridge3;

public final class NameValue
{
    public final String name;
    public final String value;

    public NameValue(final String name2, final String value) {
        value.getClass();
        this.name = name2;
        this.value = value;
    }
}
