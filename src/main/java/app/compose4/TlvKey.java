package app.compose4;

/**
 * The coordinates of a placed layout, as a LayoutHost measures against them.
 */
public interface TlvKey {
}
