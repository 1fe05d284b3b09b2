/*
 * Kinds of quality issue, each paired with the string kept in label.
 */
package app.avatar2;

public enum IssueType {
    LOW_FPS("lowFPS"),
    HIGH_FRAME_TIME("highFrameTime"),
    LIP_SYNC_OUTPUT_INVALID("zenreVelOutputInvalid");

    public final String label;

    IssueType(String str) {
        this.label = str;
    }
}
