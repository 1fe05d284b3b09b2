package imagevector;

import maps.ObjectMap;

public final class ImageVectorCache {
    /**
     * The map is created with the instance, and the final field is never reassigned.
     */
    public final ObjectMap cache = new ObjectMap();
}
