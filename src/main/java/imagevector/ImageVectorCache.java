/*
 * Wraps a single mutable scatter map that starts empty per instance.
 */
package imagevector;

import androidx.collection.MutableScatterMap;

public final class ImageVectorCache {
    public final MutableScatterMap cache = new MutableScatterMap();
}
