package util;

/**
 * A text shown on screen, given either by a string resource or by the server (a survey's button
 * label). Subclasses compare by the value they hold.
 */
public abstract class TextResource implements app.util5.g6_2 {
}
