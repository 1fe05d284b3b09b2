/*
 * Immutable value holding a compressed image's Uri, its width and height, and a size, with
 * equality, hashing and text all built from those four fields.
 */
package app.image;

import android.net.Uri;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.paywall2.ComposeFailure;

public final class CompressedImageData {
    public final Uri uri;
    public final int width;
    public final int height;
    public final long size;

    public CompressedImageData(Uri uri, int width, int height, long size) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.size = size;
    }

    /**
     * Two instances are equal only when uri, width, height and size all match; uri must be
     * non-null here, since its own equals is called directly.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CompressedImageData) {
            CompressedImageData compressedImageData = (CompressedImageData) obj;
            if (this.uri.equals(compressedImageData.uri) && this.width == compressedImageData.width && this.height == compressedImageData.height && this.size == compressedImageData.size) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Starts from the uri hash times 31, folds in width and then height through d3_2.F, and
        // adds the size hash, so objects that are equal also hash alike.
        return Long.hashCode(this.size) + d3_2.F(this.height, d3_2.F(this.width, this.uri.hashCode() * 31, 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CompressedImageData(uri=");
        sb.append(this.uri);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", size=");
        return ComposeFailure.appendAndClose(sb, this.size, ')');
    }
}
