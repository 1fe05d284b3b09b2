// Stand-in for the media library's TrackOutput (AAR-only) under the name the code calls: where a track's samples go.
package m8;

public interface j0_2 {
}
