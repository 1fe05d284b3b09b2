// Stand-in for Compose UI's semantics keys under the name semantics.Keys (AAR-only): content (the node's action, a
// ContentValue), role, progress and text.
package semantics;

public final class Keys {
    public static final MutableRef<ContentValue> content = new MutableRef<>("Content");
    public static final MutableRef<Integer> role = new MutableRef<>("Role");
    public static final MutableRef<Float> progress = new MutableRef<>("Progress");
    public static final MutableRef<String> text = new MutableRef<>("Text");

    private Keys() {
    }
}
