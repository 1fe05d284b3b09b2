/*
 * Marker type with no state, whose single shared instance INSTANCE is created when the class
 * loads.
 */
package app.conversation2;

public final class Empty {
    public static final Empty INSTANCE = new Empty();
}
