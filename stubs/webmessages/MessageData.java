// Stand-in for AndroidX WebKit's web message (AAR-only): type 0 carries text, type 1 an array buffer.
package webmessages;

public final class MessageData {
    public String text;
    public int type;

    public MessageData() {
    }

    public MessageData(String text) {
        this.text = text;
        this.type = 0;
    }

    /** The text of a string message; null for an array buffer. */
    public String readText() {
        return type == 0 ? text : null;
    }
}
