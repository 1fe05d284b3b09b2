package cache;

/** A posted notice's link back to the registry that owns it. */
public class ListenerSlot {
    public final Object owner;

    public ListenerSlot(Object owner) {
        this.owner = owner;
    }
}
