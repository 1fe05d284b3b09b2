/*
 * Adapter that the composition runtime calls with a column scope, a part, a click callback, a
 * composer and change bits. It forwards the part and the callback, along with the block style,
 * link handler, avatar flag and retry action captured when it was built, to
 * PartComposables.renderPartContent. renderPart creates one per composition and wraps it as a
 * composable lambda.
 */
package app.intercom.ui2;

import app.chat.state.ChatRowStyle;

import io.intercom.android.sdk.models.Part;

import app.foundation.ColumnScope;

import k1.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function5;

import kotlin.Unit;

public final class PartBlockLambda implements Function5 {
    /**
     * Holds a ChatRowStyle despite its name, and only whether it is null is ever used.
     */
    public final ChatRowStyle modifier;


    public final Function1 onLinkClick;
    public final BlockStyle blockStyle;
    public final Function0 onRetry;
    public final boolean hasAvatar;

    public PartBlockLambda(ChatRowStyle chatStyle, BlockStyle blockStyle, Function1 function1, boolean z, Function0 function0) {
        this.modifier = chatStyle;
        this.blockStyle = blockStyle;
        this.onLinkClick = function1;
        this.hasAvatar = z;
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        ColumnScope columnScope = (ColumnScope) obj;
        Part part = (Part) obj2;
        Function0 function0 = (Function0) obj3;
        Composer composer = (Composer) obj4;
        // The fifth argument is the caller's change bitmask, with three bits per parameter
        // starting at bit 1.
        int intValue = ((Number) obj5).intValue();
        // renderPartContent receives only the fact that a chat row style exists, as its
        // hasChatStyle flag.
        boolean metadata = modifier != null;
        // The part's slot (bits 4-6) shifts down to slot 0 (bits 1-3), where renderPartContent
        // expects its part. The callback's slot (mask 896) stays in place as onClick. For example,
        // a part marked unchanged as 0x10 arrives as 0x2.
        PartComposables.renderPartContent(part, blockStyle, function0, onLinkClick, hasAvatar, onRetry, metadata, composer, ((intValue >> 3) & 14) | (intValue & 896));
        return Unit.INSTANCE;
    }
}
