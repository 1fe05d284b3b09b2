package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A help-centre navigation callback on the screen's nav controller, by kind: kind 7 (the only one) opens the details
 * of the collection whose id it is given ("COLLECTION_DETAILS/{id}").
 */
public final class ContentCallback implements Function1<Object, Unit> {
    public final y9.v controller;
    public final int kind;

    public ContentCallback(y9.v controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object collectionId) {
        controller.navigate("COLLECTION_DETAILS/" + collectionId);
        return Unit.INSTANCE;
    }
}
