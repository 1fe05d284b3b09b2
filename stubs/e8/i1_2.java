// Stand-in for the media library's SampleQueue (AAR-only) under the name the code calls: a TrackOutput that buffers.
package e8;

public class i1_2 implements m8.j0_2 {
}
