// Stand-in for an image library's AsyncImage composable under the name asyncimage.AsyncImages (AAR-only): loads and
// draws nothing.
package asyncimage;

public final class AsyncImages {
    private AsyncImages() {
    }

    public static void asyncImage(Object request, String contentDescription, Object imageLoader, Object modifier, Object transform,
            Object contentScale, Object onState, Object composer, int changed, int mask) {
    }
}
