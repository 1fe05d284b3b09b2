/*
 * Implements Compose content lambdas for IntercomArticleActivity, where one class covers three
 * layers chosen by classId. The default branch calls ThemeProvider.ProvideTheme with a lambda
 * built from ArticleContent(activity, 1). Branch 1 sets the insets controller's light appearance
 * from the theme background, passes a cached effect to k1.p_2.f, and calls x7_2.a with a lambda of
 * ArticleContent(activity, 0) and a ComposeLambdaWrapper(activity, 5). Branch 0 draws an action
 * around a cached DeferredMessage. Invoking an instance whose classId is neither 0 nor 1 therefore
 * nests the other two layers.
 */
package helpcenter;

import app.purchases.WidgetSelector;

import app.intercom.ui.ComposeLambdaWrapper;

import android.os.Build;
import android.view.View;
import android.view.Window;

import b5.LegacyInsetsController;
import b5.Api30InsetsController;
import b5.Api35InsetsController;

import g1.x7_2;

import app.sntp.f0_2;

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity;

import j0.q0_2;
import j0.s2_2;

import java.util.WeakHashMap;

import k1.g0_2;
import k1.k2_2;


// Composable parts of the article screen; classId selects which part is rendered.
public final class ArticleContent implements kotlin.jvm.functions.Function2 {
    /**
     * 0 and 1 pick the inner branches; every other value, negatives included, takes the default
     * branch.
     */
    public final int classId;
    /**
     * Supplies the window in branch 1 and goes into each lambda built here; it is also the value
     * passed to composer.h before a cached object is reused.
     */
    public final IntercomArticleActivity activity;

    public ArticleContent(IntercomArticleActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        k1.c_2 empty = k1.j_2.a;
        // Every branch returns this same Unit, whether it drew content or skipped.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        IntercomArticleActivity activity = this.activity;
        switch (classId) {
            case 0:
                {
                    g0_2 composer = (g0_2) obj;
                    // Skip when nothing needs to be recomposed.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        composer.b0(344428451);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.P();
                        // A new DeferredMessage is created and stored with composer.l0 only when
                        // composer.h(activity) is true or composer.P() returned the marker held in
                        // empty; otherwise the stored one is reused.
                        if (changed || remembered == empty) {
                            remembered = new DeferredMessage(activity, 2);
                            composer.l0(remembered);
                        }
                        kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                        composer.p(false);
                        // The cached Function0 is wrapped in t10.d_2, and h30.a0_2.b receives that
                        // wrapper below.
                        t10.d_2 action = new t10.d_2(onClick);
                        composer.b0(159743073);
                        k2_2 colorsLocal = v10.g_2.a;
                        // Each read of colorsLocal sits between composer.b0(159743073) and
                        // composer.p(false); the colors are read again in a second bracket rather
                        // than reusing this value.
                        v10.f_2 colors = (v10.f_2) composer.j(colorsLocal);
                        composer.p(false);
                        // The g entry of the colors supplies the background, and the h entry read
                        // below supplies the second color passed to h30.a0_2.b.
                        long backgroundColor = colors.g.a;
                        composer.b0(159743073);
                        v10.f_2 colors2 = (v10.f_2) composer.j(colorsLocal);
                        composer.p(false);
                        h30.a0_2.b(null, action, null, backgroundColor, colors2.h.a, null, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    g0_2 composer = (g0_2) obj;
                    // Same skip test as branch 0: for example, flags of 6 give 6 & 3 = 2, so only
                    // composer.V() runs when composer.E() is true.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        Window window = activity.getWindow();
                        View decorView = activity.getWindow().getDecorView();
                        // Built on the decor view and passed to whichever controller is chosen
                        // below.
                        WidgetSelector keyboardControl = new WidgetSelector(decorView);
                        int sdk = Build.VERSION.SDK_INT;
                        // Pick the insets controller that matches the platform version.
                        LegacyInsetsController controller = sdk >= 35 ? new Api35InsetsController(window, keyboardControl)
                                : sdk >= 30 ? new Api30InsetsController(window, keyboardControl) : new LegacyInsetsController(window, keyboardControl);
                        composer.b0(159743073);
                        k2_2 colorsLocal = v10.g_2.a;
                        v10.f_2 colors = (v10.f_2) composer.j(colorsLocal);
                        composer.p(false);
                        // Example: a dark background g.a makes isDarkColor true, so
                        // setAppearanceLight gets false; a light background gives true.
                        controller.setAppearanceLight(!app.common.SdkUtils.isDarkColor(colors.g.a));
                        composer.b0(1553126697);
                        boolean changed = composer.h(activity);
                        Object remembered = composer.P();
                        // Same caching rule as branch 0: the ai.h_2 effect is rebuilt only when
                        // composer.h(activity) is true or the slot still holds the marker in
                        // empty.
                        if (changed || remembered == empty) {
                            remembered = new ai.h_2(13, activity, null);
                            composer.l0(remembered);
                        }
                        kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) remembered;
                        composer.p(false);
                        k1.p_2.f(effect, unit, composer);
                        composer.b0(159743073);
                        v10.f_2 colors2 = (v10.f_2) composer.j(colorsLocal);
                        composer.p(false);
                        long backgroundColor = colors2.g.a;
                        Object shape = f0_2.b;
                        // The background uses the same g color as the insets appearance above,
                        // with shape f0_2.b, and is then combined with q0_2.e(composer).b by
                        // j0.c_2.K.
                        a2.q background = d0.o_2.h(a2.n_2.a, backgroundColor, shape);
                        WeakHashMap insetsHolders = s2_2.w;
                        // The first lambda wraps ArticleContent(activity, 0), so branch 0 is drawn
                        // inside this branch; the second wraps ComposeLambdaWrapper(activity, 5).
                        x7_2.a(j0.c_2.K(background, q0_2.e(composer).b),
                                u1.d_2.d(547021723, new ArticleContent(activity, 0), composer), null, null, null,
                                0, 0L, 0L, null, u1.d_2.d(-494666138, new ComposeLambdaWrapper(activity, 5), composer), composer,
                                805306416, 508);
                    }
                    return unit;
                }
            default:
                {
                    g0_2 composer = (g0_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {
                        composer.V();
                    } else {
                        // ArticleContent(activity, 1) is wrapped by u1.d_2.d and handed to
                        // ProvideTheme, so branch 1 and, through it, branch 0 run inside the
                        // theme.
                        app.intercom.theme.ThemeProvider.ProvideTheme(null, null, null, u1.d_2.d(-199442729, new ArticleContent(activity, 1), composer),
                                composer, 3072, 7);
                    }
                    return unit;
                }
        }
    }
}
