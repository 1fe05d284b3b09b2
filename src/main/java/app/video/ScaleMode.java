/*
 * How layoutVideo sizes the video: FIT fits inside, FILL covers the view.
 */
package app.video;

public enum ScaleMode {
    FIT,
    FILL
}
