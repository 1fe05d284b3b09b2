// Stand-in for AndroidX Emoji2's emoji metadata (AAR-only) under the name the code calls: c holds its flags (bit 4: the
// font already has this emoji).
package c6;

public final class v {
    public int c;
}
