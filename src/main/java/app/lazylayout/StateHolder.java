package app.lazylayout;

/**
 * Supplies the items of a lazy layout (LazyItemProvider is one).
 */
public interface StateHolder {
}
