// Stand-in for an image library's request under the name imagerequest.ImageRequest (AAR-only): what to load and how.
package imagerequest;

public final class ImageRequest {
    public final android.content.Context context;
    public final Object data;
    public final boolean crossfade;
    public final int placeholder;

    ImageRequest(android.content.Context context, Object data, boolean crossfade, int placeholder) {
        this.context = context;
        this.data = data;
        this.crossfade = crossfade;
        this.placeholder = placeholder;
    }
}
