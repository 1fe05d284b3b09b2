// Stand-in for Firebase's component factories under one kind-switched name (AAR-only): kind 18 makes a library
// version whose version is read from the container's Context by the extractor.
package actions;

import android.content.Context;

public final class Action2 {
    public final int kind;
    public final String name;
    public final callbacks.ContextHolder extractor;

    public Action2(int kind, String name, callbacks.ContextHolder extractor) {
        this.kind = kind;
        this.name = name;
        this.extractor = extractor;
    }

    /** Makes the component from the container, here the Context it provides. */
    public Object create(Context context) {
        if (kind != 18) {
            throw new IllegalStateException("Unknown factory kind " + kind);
        }
        return new requests.RequestParams(name, extractor.extract(context));
    }
}
