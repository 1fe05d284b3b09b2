package media;

/** How media fills its box: FIT shows all of it, FILL covers the box and crops. */
public enum ScaleType {
    FIT,
    FILL
}
