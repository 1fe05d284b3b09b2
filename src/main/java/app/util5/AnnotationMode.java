package app.util5;

/** How a field tagged with Annotation2 is encoded; DEFAULT when the annotation names no mode. */
public enum AnnotationMode {
    DEFAULT
}
