/*
 * Declares an annotation holding a required int value and a mode that defaults to DEFAULT.
 */
package app.util5;

public @interface Annotation2 {
    AnnotationMode mode() default AnnotationMode.DEFAULT;

    int value();
}
