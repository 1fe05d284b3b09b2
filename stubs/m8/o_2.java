// Stand-in for the media library's discarding TrackOutput (AAR-only) under the name the code calls.
package m8;

public final class o_2 implements j0_2 {
}
