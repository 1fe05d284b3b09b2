// Stand-in for an image library's request builder under the name imagerequest.ImageRequestBuilder (AAR-only).
package imagerequest;

import android.content.Context;

/**
 * Keeps data, crossfade and placeholder until build() puts them into an ImageRequest.
 */
public final class ImageRequestBuilder {
    private final Context context;
    public Object data;
    private boolean crossfade;
    private int placeholder;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public void crossfade() {
        crossfade = true;
    }

    public void placeholder(int drawableId) {
        placeholder = drawableId;
    }

    public ImageRequest build() {
        return new ImageRequest(context, data, crossfade, placeholder);
    }
}
