/*
 * Holds one of two composable bodies, chosen by the constructor used. Variant 0 builds a dialog
 * screen from a DialogState, and variant 1 builds an image header for a ListItem. Object fields
 * are shared by both variants and cast back in invoke, so each branch must read a slot as the type
 * its constructor stored there. Variant 0 wraps a top bar, a pager and an optional footer in
 * padding taken from the scope, rebuilding click handlers only when their inputs change. Variant 1
 * draws only for an ImageItem, fading it by scroll position and passing every action on to
 * HomeScreen.
 */
package app.picker;

import app.coroutine.w1_2;

import android.content.Context;

import app.conversation.ui.ConversationComposableLambda;
import app.gallery.DialogState;
import app.intercom.home.HomeScreen;
import app.intercom.media.IntercomUtils;
import app.intercom.report.SwitchLambda;
import app.items.ImageItem;
import app.items.ListItem;
import app.plugin.SwitchInvoker;
import app.ui.DialogComposables;
import app.ui.PagerFooter;

import app.coroutine2.v1_2;

import j0.f2_2;
import j0.h1_2;
import j0.q1_2;

import k1.d1_2;
import k1.j2_2;
import k1.k2_2;
import k1.y0_2;

import app.util5.u8_2;
import app.util5.z6_2;

public final class ComposeContentLambda implements a30.q {

    /**
     * Shared slots: what each holds depends on variant, as its name lists, and a cast in the wrong
     * branch throws ClassCastException.
     */
    public final Object content;
    public final a30.l_2 onFirstAction;
    public final a30.l_2 onSecondAction;
    public final a30.l_2 onThirdAction;
    public final a30.a_2 onMainAction;
    public final Object contextOrScrollState;
    public final Object launcherOrHeight;
    public final Object pagerStateOrAction;
    public final Object scopeOrAction;
    public final Object scrollLockOrAction;
    /**
     * 0 for the DialogState constructor and 1 for the ListItem constructor; any value other than 0
     * takes the default branch.
     */
    public final int variant;

    /**
     * ListItem form: scrollState and heightState fill the context and launcher slots, and the
     * three extra actions fill the pager, scope and scroll-lock slots, matching the casts in the
     * default branch.
     */
    public ComposeContentLambda(ListItem listItem, v1_2 scrollState, d1_2 heightState, a30.a_2 onMainAction, a30.a_2 firstExtraAction, a30.a_2 secondExtraAction, a30.l_2 onFirstAction, a30.a_2 thirdExtraAction, a30.l_2 onSecondAction, a30.l_2 onThirdAction) {
        this.variant = 1;
        this.content = listItem;
        this.contextOrScrollState = scrollState;
        this.launcherOrHeight = heightState;
        this.onMainAction = onMainAction;
        this.pagerStateOrAction = firstExtraAction;
        this.scopeOrAction = secondExtraAction;
        this.onFirstAction = onFirstAction;
        this.scrollLockOrAction = thirdExtraAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
    }

    /**
     * DialogState form: the Context, launcher, pager state, coroutine scope and scroll-lock state
     * fill the shared slots that case 0 reads back.
     */
    public ComposeContentLambda(DialogState dialogState, a30.l_2 onFirstAction, a30.l_2 onSecondAction, a30.l_2 onThirdAction, a30.a_2 onMainAction, Context context, j.k_2 launcher, p0.b_2 pagerState, s50.b0_2 coroutineScope, y0_2 scrollLocked) {
        this.variant = 0;
        this.content = dialogState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onMainAction = onMainAction;
        this.contextOrScrollState = context;
        this.launcherOrHeight = launcher;
        this.pagerStateOrAction = pagerState;
        this.scopeOrAction = coroutineScope;
        this.scrollLockOrAction = scrollLocked;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                q1_2 contentPadding = (q1_2) scopeArg;
                k1.g0_2 composer = (k1.g0_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                contentPadding.getClass();
                // Skip when the input is unchanged and the composer allows skipping
                if ((((changed & 6) == 0 ? changed | (composer.f(contentPadding) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
                    composer.V();
                } else {
                    k2_2 layoutDirectionLocal = w1_2.n;
                    // Start and end padding are resolved with the layout direction read through
                    // composer.j from w1_2.n, while top and bottom are read directly.
                    float startPadding = j0.c_2.k(contentPadding, (x3.m_2) composer.j(layoutDirectionLocal));
                    float endPadding = j0.c_2.j(contentPadding, (x3.m_2) composer.j(layoutDirectionLocal));
                    float topPadding = contentPadding.c();
                    float bottomPadding = contentPadding.a();
                    // Padding on all four sides is applied first and then combined with f2_2.c.
                    a2.q paddedModifier = j0.c_2.C(a2.n_2.a, startPadding, topPadding, endPadding, bottomPadding).h(f2_2.c);
                    DialogState dialogState = (DialogState) this.content;
                    Context context = (Context) this.contextOrScrollState;
                    j.k_2 launcher = (j.k_2) this.launcherOrHeight;
                    p0.b_2 pagerState = (p0.b_2) this.pagerStateOrAction;
                    s50.b0_2 coroutineScope = (s50.b0_2) this.scopeOrAction;
                    j2_2 scrollLocked = (y0_2) this.scrollLockOrAction;
                    j0.x_2 measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    u1.h_2 localMap = composer.l();
                    a2.q materializedModifier = a2.a_2.c(paddedModifier, composer);
                    z2.h_2.z0.getClass();
                    z2.f_2 nodeFactory = z2.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer);
                    k1.p_2.D(z2.g_2.e, localMap, composer);
                    k1.p_2.D(z2.g_2.g, Integer.valueOf(compoundKeyHash), composer);
                    k1.p_2.z(z2.g_2.h, composer);
                    k1.p_2.D(z2.g_2.d, materializedModifier, composer);
                    // The three visibility flags are read once per composition and passed straight
                    // to TopBar.
                    boolean firstVisible = dialogState.firstActionVisible;
                    boolean secondVisible = dialogState.secondActionVisible;
                    boolean thirdVisible = dialogState.thirdActionVisible;
                    composer.b0(1822296494);
                    a30.l_2 firstCallback = this.onFirstAction;
                    // The value from composer.P is kept unless composer.f on the callback or
                    // composer.h on dialogState reports a change, or it equals the empty marker
                    // k1.j_2.a. Otherwise a new DetailHolder replaces it and is passed to
                    // composer.l0. The last constructor argument tells the handlers apart: 0, 1
                    // and 2 for the first, second and third actions.
                    boolean firstChanged = composer.f(firstCallback) | composer.h(dialogState);
                    Object rememberedFirst = composer.P();
                    k1.c_2 empty = k1.j_2.a;
                    if (firstChanged || rememberedFirst == empty) {
                        rememberedFirst = new DetailHolder(firstCallback, dialogState, 0);
                        composer.l0(rememberedFirst);
                    }
                    a30.a_2 onFirstClick = (a30.a_2) rememberedFirst;
                    composer.p(false);
                    composer.b0(1822298964);
                    a30.l_2 secondCallback = this.onSecondAction;
                    boolean secondChanged = composer.f(secondCallback) | composer.h(dialogState);
                    Object rememberedSecond = composer.P();
                    if (secondChanged || rememberedSecond == empty) {
                        rememberedSecond = new DetailHolder(secondCallback, dialogState, 1);
                        composer.l0(rememberedSecond);
                    }
                    a30.a_2 onSecondClick = (a30.a_2) rememberedSecond;
                    composer.p(false);
                    composer.b0(1822301550);
                    a30.l_2 thirdCallback = this.onThirdAction;
                    boolean thirdChanged = composer.f(thirdCallback) | composer.h(dialogState);
                    Object rememberedThird = composer.P();
                    if (thirdChanged || rememberedThird == empty) {
                        rememberedThird = new DetailHolder(thirdCallback, dialogState, 2);
                        composer.l0(rememberedThird);
                    }
                    a30.a_2 onThirdClick = (a30.a_2) rememberedThird;
                    composer.p(false);
                    composer.b0(1822304583);
                    a30.a_2 mainCallback = this.onMainAction;
                    // The main handler is keyed on the callback, context and launcher rather than
                    // on dialogState, and is built as a SwitchInvoker with case 16.
                    boolean mainChanged = composer.f(mainCallback) | composer.h(context) | composer.h(launcher);
                    Object rememberedMain = composer.P();
                    if (mainChanged || rememberedMain == empty) {
                        rememberedMain = new SwitchInvoker(mainCallback, context, launcher, 16);
                        composer.l0(rememberedMain);
                    }
                    a30.a_2 onMainClick = (a30.a_2) rememberedMain;
                    composer.p(false);
                    // TopBar gets no modifier, the three flags and the four handlers in first,
                    // second, third, main order.
                    DialogComposables.TopBar(null, firstVisible, secondVisible, thirdVisible, onFirstClick, onSecondClick, onThirdClick, onMainClick, composer, 0, 1);
                    if (1.0f <= 0.0d) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The pager gets weight 1 with the pager state, receives the negation of
                    // scrollLocked, and renders its pages through a ConversationComposableLambda
                    // of case 3 bound to the dialog state, pager state and scroll lock.
                    u8_2.a(pagerState, new h1_2(1.0f, true), null, null, 0, 0.0f, null, null, !(Boolean) scrollLocked.getValue(), null, null, null, u1.d_2.d(570504714, new ConversationComposableLambda(dialogState, pagerState, scrollLocked, 3), composer), composer, 0, 24576, 16124);
                    composer.b0(1822344839);
                    // The footer is shown for several items or a non-blank title
                    boolean showFooter = dialogState.items.size() > 1;
                    // For example, one item with a null title hides the footer, while two items
                    // show it whatever the title is.
                    if (!showFooter) {
                        String title = dialogState.title;
                        showFooter = title != null && !p50.m_2.R(title);
                    }
                    if (showFooter) {
                        composer.b0(1822354106);
                        // Page selection uses a SwitchLambda of case 3 over the coroutine scope
                        // and pager state, rebuilt when either one changes.
                        boolean pageChanged = composer.h(coroutineScope) | composer.f(pagerState);
                        Object rememberedPage = composer.P();
                        if (pageChanged || rememberedPage == empty) {
                            rememberedPage = new SwitchLambda(3, coroutineScope, pagerState);
                            composer.l0(rememberedPage);
                        }
                        a30.l_2 onPageSelected = (a30.l_2) rememberedPage;
                        composer.p(false);
                        composer.b0(1822351406);
                        // The footer click reuses the third action in a DetailHolder of case 3,
                        // keyed on the same inputs as the third handler.
                        boolean footerChanged = composer.f(thirdCallback) | composer.h(dialogState);
                        Object rememberedFooter = composer.P();
                        if (footerChanged || rememberedFooter == empty) {
                            rememberedFooter = new DetailHolder(thirdCallback, dialogState, 3);
                            composer.l0(rememberedFooter);
                        }
                        a30.a_2 onFooterClick = (a30.a_2) rememberedFooter;
                        composer.p(false);
                        // The footer receives the whole dialogState together with both handlers.
                        PagerFooter.Footer(dialogState, onPageSelected, onFooterClick, composer, 6);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return m20.a0_2.a;
            }
            default: {
                // Default branch: nothing is emitted unless the item is an ImageItem, and any
                // other ListItem returns at once.
                a0.h0_2 visibilityScope = (a0.h0_2) scopeArg;
                k1.g0_2 composer = (k1.g0_2) composerArg;
                ((Number) changedArg).intValue();
                visibilityScope.getClass();
                ListItem listItem = (ListItem) this.content;
                if (listItem instanceof ImageItem) {
                    v1_2 scrollState = (v1_2) this.contextOrScrollState;
                    d1_2 heightState = (d1_2) this.launcherOrHeight;
                    a30.a_2 firstExtraAction = (a30.a_2) this.pagerStateOrAction;
                    a30.a_2 secondExtraAction = (a30.a_2) this.scopeOrAction;
                    a30.a_2 thirdExtraAction = (a30.a_2) this.scrollLockOrAction;
                    j0.x_2 measurePolicy = j0.w_2.a(j0.j_2.c, a2.b_2.m, composer, 0);
                    int compoundKeyHash = Long.hashCode(composer.T);
                    u1.h_2 localMap = composer.l();
                    a2.n_2 modifierCompanion = a2.n_2.a;
                    a2.q materializedModifier = a2.a_2.c(modifierCompanion, composer);
                    z2.h_2.z0.getClass();
                    z2.f_2 nodeFactory = z2.g_2.b;
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer);
                    k1.p_2.D(z2.g_2.e, localMap, composer);
                    Integer keyHash = compoundKeyHash;
                    k1.p_2.D(z2.g_2.g, keyHash, composer);
                    k1.p_2.z(z2.g_2.h, composer);
                    k1.p_2.D(z2.g_2.d, materializedModifier, composer);
                    // The fade factor is (height - scroll) / height, limited to 0..1 by z6_2.c;
                    // with height 400 and scroll 100 it is 0.75, and at a scroll of 400 or more it
                    // is 0.
                    int scrollValue = scrollState.a.h();
                    float height = heightState.h();
                    // Fades the image out as the content scrolls over it
                    a2.q fadedModifier = e2.h_2.a(modifierCompanion, z6_2.c((height - scrollValue) / height, 0.0f, 1.0f));
                    composer.b0(1117667200);
                    // This handler has no keys, so the CoroutineUtils of case 1 over heightState
                    // is created only while the empty marker is found and is reused after that.
                    Object rememberedSize = composer.P();
                    if (rememberedSize == k1.j_2.a) {
                        rememberedSize = new CoroutineUtils(heightState, 1);
                        composer.l0(rememberedSize);
                    }
                    a30.l_2 onSizeChanged = (a30.l_2) rememberedSize;
                    composer.p(false);
                    // The faded modifier is combined with onSizeChanged through x2.a0_2.n before
                    // the image is shown.
                    a2.q sizedModifier = x2.a0_2.n(fadedModifier, onSizeChanged);
                    ImageItem imageItem = (ImageItem) listItem;
                    // The image source is drawn first. HomeScreen then gets the item and the seven
                    // actions in the order main, first extra, second extra, first, third extra,
                    // second, third.
                    IntercomUtils.showMessageContent(sizedModifier, imageItem.source, composer, 0);
                    HomeScreen.renderHomeScreen(null, imageItem, this.onMainAction, firstExtraAction, secondExtraAction, this.onFirstAction, thirdExtraAction, this.onSecondAction, this.onThirdAction, composer, 0);
                    composer.p(true);
                }
                return m20.a0_2.a;
            }
        }
    }
}
