/*
 * Holds every argument of one MediaUtils2.renderContent call and replays that call when invoked as
 * a two-argument function. The first argument supplies the composer and the second is ignored, so
 * repeated invokes differ only in the composer they pass.
 */
package app.misc;

import app.coroutine2.Transition;
import app.coroutine3.ScopeState;
import app.functions.ItemContent;
import app.layout.Modifier2;
import app.util5.MediaUtils2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import spacing.PaddingSpec;

/** Runs MediaUtils2.renderContent again with the arguments and flags it was first called with. */
public final class RecomposeBlock implements Function2<Object, Object, Object> {
    /**
     * The renderContent arguments in their call order, set once in the constructor so that each
     * invoke passes the same values.
     */
    private final TensorType state;
    private final ContentStyle cells;
    private final Modifier2 modifier;
    private final PaddingSpec contentPadding;
    private final ScopeState flingBehavior;
    private final boolean scrollEnabled;
    private final Transition overscroll;
    private final float mainSpacing;
    private final float crossSpacing;
    private final ItemContent content;
    private final int changed;
    private final int changed1;

    public RecomposeBlock(TensorType state, ContentStyle cells, Modifier2 modifier, PaddingSpec contentPadding,
            ScopeState flingBehavior, boolean scrollEnabled, Transition overscroll, float mainSpacing, float crossSpacing,
            ItemContent content, int changed, int changed1) {
        this.state = state;
        this.cells = cells;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.scrollEnabled = scrollEnabled;
        this.overscroll = overscroll;
        this.mainSpacing = mainSpacing;
        this.crossSpacing = crossSpacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The first flag word is passed with its lowest bit set and the second as stored, each
        // through k1.p_2.F. The composer is cast to k1.Composer, so any other first argument
        // throws a ClassCastException.
        MediaUtils2.renderContent(state, cells, modifier, contentPadding, flingBehavior, scrollEnabled, overscroll, mainSpacing,
                crossSpacing, content, (k1.Composer) composer, k1.p_2.F(changed | 1), k1.p_2.F(changed1));
        // Returns Unit whatever renderContent did.
        return Unit.INSTANCE;
    }
}
