/*
 * Enum of four resource kinds, each exposing a fixed int through getNumber for Countable.
 */
package app.util5;

public enum ResourceType implements Countable {
    TYPE_UNKNOWN(0),
    TYPE_THIN(1),
    TYPE_THICK(2),
    TYPE_GMV(3);

    public final int value;

    ResourceType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
