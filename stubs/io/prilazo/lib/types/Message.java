// Stand-in for the realtime messaging library's message (not served as a plain jar): an event name
// and its data.
package io.prilazo.lib.types;

public class Message {
    public String name;
    public Object data;

    public Message(String name, Object data) {
        this.name = name;
        this.data = data;
    }
}
