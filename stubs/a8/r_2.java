// Stand-in for the media library's RTSP session info (AAR-only) under the name the code calls.
package a8;

public final class r_2 {
}
