/*
 * Four-argument content lambda with two modes fixed by the constructor. Kind 0 renders one
 * attachment row: it looks up the attachment by row index, wraps the handler in a per-index
 * IndexedCallbackLambda, and hands extra and callback on to
 * ComposeHelpers4.renderAttachmentContent. Kind 1 treats handler as a HelpCenterViewModel, extra
 * as a Context and callback as a y9.v, and uses only the first element of items, as a String, for
 * PlaybackUtils.ShowLabeledContent. Each mode caches the callbacks it builds through composer.P
 * and composer.l0.
 */
package app.intercom.report;

import android.content.Context;

import help.ui.ArticleClickHandler;
import app.callbacks.ContentCallback;
import app.chat.state.AttachmentUiModel;
import app.helpcenter.HelpCenterViewModel;
import app.util5.ComposeHelpers4;
import app.util5.PlaybackUtils;

import java.util.List;

public final class ListItemLambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    /**
     * In kind 0 this holds AttachmentUiModel values indexed by row; in kind 1 its first element
     * must be a String.
     */
    public final List items;
    /**
     * handler, extra and callback are typed Object because the two constructors store different
     * types in them; invoke casts each one according to kind.
     */
    public final Object handler;
    public final Object extra;
    public final Object callback;

    public ListItemLambda(List items, kotlin.jvm.functions.Function1 handler, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function1 callback) {
        this.kind = 0;
        this.items = items;
        this.handler = handler;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                l0.b_2 itemScope = (l0.b_2) obj;
                int index = ((Number) obj2).intValue();
                k1.g0_2 composer = (k1.g0_2) obj3;
                int changedFlags = ((Number) obj4).intValue();
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) this.handler;
                int flags;
                // The scope bits (mask 6) and index bits (mask 0x30) are filled in only when the
                // caller left them zero. The scope adds 4 or 2 and the index adds 32 or 16.
                // Example: changedFlags 0, with composer.f true and composer.d false, gives 4 | 16
                // = 20.
                if ((changedFlags & 6) == 0) {
                    flags = (composer.f(itemScope) ? 4 : 2) | changedFlags;
                } else {
                    flags = changedFlags;
                }
                if ((changedFlags & 0x30) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                boolean indexChanged = true;
                // With flags 20, flags & 0x93 is 16, which is not 146, so true is passed as the
                // second argument. With flags 146, false is passed instead.
                if (composer.S(flags & 1, (flags & 0x93) != 146)) {
                    // List.get throws IndexOutOfBoundsException for an index outside items; the
                    // index comes straight from the caller.
                    AttachmentUiModel attachmentUiModel = (AttachmentUiModel) this.items.get(index);
                    composer.b0(-1437731301);
                    composer.b0(1200550442);
                    // Java binds & before ^, so the test is (flags & 0x70) ^ 0x30. changed is true
                    // when composer.f(onItemClick) is true, when that value exceeds 32 and
                    // composer.d(index) is true, or when (flags & 0x30) == 32. Example: flags 0x20
                    // alone makes it true.
                    boolean changed = composer.f(onItemClick)
                            | (((flags & 0x70 ^ 0x30) <= 32 || !composer.d(index)) && (flags & 0x30) != 32 ? false : indexChanged);
                    Object remembered = composer.P();
                    // A new IndexedCallbackLambda replaces the cached one when changed is true or
                    // composer.P() returns k1.j_2.a, the value kind 1 names empty.
                    if (changed || remembered == k1.j_2.a) {
                        remembered = new IndexedCallbackLambda(onItemClick, index, 0);
                        composer.l0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    // This p(false) pairs with b0(1200550442), and the one after rendering pairs
                    // with b0(-1437731301). Keep each pair intact.
                    composer.p(false);
                    ComposeHelpers4.renderAttachmentContent(attachmentUiModel, onClick, (kotlin.jvm.functions.Function1) this.extra, (kotlin.jvm.functions.Function1) this.callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Kind 1 casts the arguments to a0.r_2 and y9.h_2; the getClass calls below throw
                // NullPointerException if either is null.
                a0.r_2 contentScope = (a0.r_2) obj;
                y9.h_2 entry = (y9.h_2) obj2;
                k1.g0_2 composer = (k1.g0_2) obj3;
                ((Number) obj4).intValue();
                y9.v controller = (y9.v) this.callback;
                contentScope.getClass();
                entry.getClass();
                HelpCenterViewModel helpCenterViewModel = (HelpCenterViewModel) this.handler;
                // Kotlin's first throws NoSuchElementException on an empty list, and the cast
                // fails unless the first element is a String.
                String first = (String) kotlin.collections.CollectionsKt.first(this.items);
                composer.b0(-2112895338);
                boolean viewModelChanged = composer.h(helpCenterViewModel);
                Context context = (Context) this.extra;
                boolean changed = viewModelChanged | composer.h(context);
                Object remembered = composer.P();
                k1.c_2 empty = k1.j_2.a;
                if (changed || remembered == empty) {
                    // An ArticleClickHandler with mode 1 is rebuilt when composer.h returns true
                    // for the view model or the context, or when nothing other than empty is
                    // cached.
                    remembered = new ArticleClickHandler(helpCenterViewModel, context, 1);
                    composer.l0(remembered);
                }
                kotlin.jvm.functions.Function1 onArticleClick = (kotlin.jvm.functions.Function1) remembered;
                composer.p(false);
                composer.b0(-2112875928);
                boolean controllerChanged = composer.h(controller);
                Object rememberedCallback = composer.P();
                if (controllerChanged || rememberedCallback == empty) {
                    // A ContentCallback with mode 7 over the controller is rebuilt only when
                    // composer.h(controller) is true or the cached value is empty.
                    rememberedCallback = new ContentCallback(controller, 7);
                    composer.l0(rememberedCallback);
                }
                kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) rememberedCallback;
                composer.p(false);
                PlaybackUtils.ShowLabeledContent(helpCenterViewModel, first, onArticleClick, onNavigate, composer, 0);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 constructor. Its parameter order differs from the kind 0 constructor: handler comes
     * first and items second.
     */
    public ListItemLambda(HelpCenterViewModel handler, List items, Context extra, y9.v callback) {
        this.kind = 1;
        this.handler = handler;
        this.items = items;
        this.extra = extra;
        this.callback = callback;
    }
}
