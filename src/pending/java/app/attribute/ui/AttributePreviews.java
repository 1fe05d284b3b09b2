/*
 * Creates, once at class initialisation, the composable lambda for the choose-one preview variant
 * and exposes it as preview.
 */
package app.attribute.ui;

import u1.ComposableLambda;

public abstract class AttributePreviews {
    public static final ComposableLambda preview;

    static {
        AttributePreviewVariant chooseOne = AttributePreviewVariant.chooseOne;
        // preview wraps the choose-one variant, which shows only the localized choose-one string,
        // under a fixed key.
        preview = new ComposableLambda(chooseOne, false, -1800430666);
        AttributePreviewVariant plain = AttributePreviewVariant.plain;
        new ComposableLambda(plain, false, 1608358582);
        AttributePreviewVariant withDefault = AttributePreviewVariant.withDefault;
        new ComposableLambda(withDefault, false, -64058751);
        AttributePreviewVariant withError = AttributePreviewVariant.withError;
        new ComposableLambda(withError, false, 753605018);
        AttributePreviewVariant withDefaultAndError = AttributePreviewVariant.withDefaultAndError;
        new ComposableLambda(withDefaultAndError, false, -1068973666);
    }
}
