/*
 * Immutable name/value pair; getClass on name2 throws for a null name, while value may stay null.
 */
package app.bridge3;

public final class LabelValue
{
    public final String name;
    public final String value;

    public LabelValue(final String name2, final String value) {
        name2.getClass();
        this.name = name2;
        this.value = value;
    }
}
