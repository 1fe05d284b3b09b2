/*
 * Builds the body of the home help-center card: a column holding a search box, an optional list of
 * suggested articles and an optional footer. Each layout node is emitted through the same sequence
 * of calls. composer.f0() opens it, then either composer.k(factory) or composer.o0() runs, then
 * the k1.p_2 setters run, and composer.p(true) closes it later. The flag outer is true when search
 * is shown or articles exist; it switches the search box between an inset, computed-background
 * style and a flat one with larger padding. The search callback, each article's callback and the
 * article tracking effect are cached in the composer and rebuilt only when their inputs change.
 */
package app.compose2;

import app.coroutine.TestTagModifiers;

import ai.ixtalia.android.R;

import android.content.Context;

import app.ui4.a8_2;
import g1.i5_2;
import g1.w9_2;

import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.data.SuggestedArticle;
import io.intercom.android.sdk.metrics.MetricTracker;

import j0.b2_2;
import j0.f2_2;
import j0.h1_2;
import j0.z1_2;

import java.util.ArrayList;
import java.util.List;

import app.util5.e5_2;
import vl.j5_2;
import app.util5.k5_2;

import x2.r0_2;

public final class HomeHelpCenterContent implements kotlin.jvm.functions.Function3 {
    /**
     * Turns outer on even when there are no articles. The footer is drawn only when this and
     * showFooter are both true.
     */
    public final boolean showSearch;
    public final HomeCards.HomeHelpCenterData helpCenterData;
    public final MetricTracker metricTracker;

    public final Context context;
    /**
     * Has no effect unless showSearch is also true.
     */
    public final boolean showFooter;
    /**
     * Handed to e5_2.a unchanged whenever the footer is drawn.
     */
    public final ArrayList footerItems;
    public HomeHelpCenterContent(boolean bool, HomeCards.HomeHelpCenterData homeHelpCenterData, MetricTracker metricTracker, Context context, boolean bool2, ArrayList arrayList) {
        this.showSearch = bool;
        this.helpCenterData = homeHelpCenterData;
        this.metricTracker = metricTracker;
        this.context = context;
        this.showFooter = bool2;
        this.footerItems = arrayList;
    }

    /**
     * Receives the scope, the composer and the change flags. The scope is only null-checked
     * through getClass().
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        j0.y_2 scope = (j0.y_2) obj;
        k1.g0_2 composer = (k1.g0_2) obj2;
        int dirty = ((Number) obj3).intValue();
        a2.h_2 rowAlignment = a2.b_2.k;

        scope.getClass();
        // Drawing is skipped only when (dirty & 17) is 16 and composer.E() is true. For example,
        // dirty 16 gives 16 and can skip, while dirty 17 gives 17 and always draws.
        if ((dirty & 17) == 16 && composer.E()) {
            composer.V();
        } else {
            HomeCards.HomeHelpCenterData helpCenterData = this.helpCenterData;
            boolean showSearch = this.showSearch;
            // Example: showSearch false with two suggested articles gives true. showSearch false
            // with no articles gives false, which removes the inset and background and enlarges
            // the search row padding.
            boolean outer = showSearch || !helpCenterData.getSuggestedArticles().isEmpty();
            j0.d_2 columnArrangement = j0.j_2.c;
            a2.g_2 columnAlignment = a2.b_2.m;
            j0.x_2 columnPolicy = j0.w_2.a(columnArrangement, columnAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.n_2 modifierCompanion = a2.n_2.a;
            a2.q modifier = a2.a_2.c(modifierCompanion, composer);
            z2.h_2.z0.getClass();
            z2.f_2 factory = z2.g_2.b;
            // composer.S decides whether a node is created from factory or composer.o0() is called
            // instead. The k1.p_2 setters that follow run in the same order for every node in this
            // method.
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            z2.e_2 setMeasurePolicy = z2.g_2.f;
            k1.p_2.D(setMeasurePolicy, columnPolicy, composer);
            z2.e_2 setLocalMap = z2.g_2.e;
            k1.p_2.D(setLocalMap, localMap, composer);
            Integer compositeKeyValue = compositeKey;
            z2.e_2 setCompositeKey = z2.g_2.g;
            k1.p_2.D(setCompositeKey, compositeKeyValue, composer);
            z2.d_2 setCompositeKeyHash = z2.g_2.h;
            // Unlike the other setters, the hash setter takes no value and goes through k1.p_2.z.
            k1.p_2.z(setCompositeKeyHash, composer);
            z2.e_2 setModifier = z2.g_2.d;
            k1.p_2.D(setModifier, modifier, composer);

            // The card is only inset when it has a search row or articles to show
            a2.q modifier2 = j0.c_2.C(modifierCompanion, outer ? 8 : 0, outer ? 8 : 0, outer ? 8 : 0, 0);
            composer.b0(-474718694);
            a8_2 shapes = (a8_2) composer.j(app.intercom.theme.ThemeProvider.shapesLocal);
            composer.p(false);
            // The border uses shape b from the theme's shapesLocal, which is read inside its own
            // b0/p group.
            a2.q helpCenterCardBorder = e2.h_2.c(modifier2, shapes.b);
            composer.b0(343614556);
            long backgroundColor;
            if (outer) {
                composer.b0(159743073);
                v10.f_2 colors = (v10.f_2) composer.j(v10.g_2.a);
                composer.p(false);
                // With outer, the background comes from h2.v.b applied to 0.05F and the theme's
                // colors.h.a. Without it, the fixed h2.v.i is used.
                backgroundColor = h2.v.b(0.05F, colors.h.a);
            } else {
                backgroundColor = h2.v.i;
            }
            composer.p(false);
            a2.q helpCenterCardBg = d0.o_2.h(helpCenterCardBorder, backgroundColor, h2.f0_2.b);
            composer.b0(343623299);
            MetricTracker metricTracker = this.metricTracker;

            // The search box callback is rebuilt only when the metric tracker or the context
            // changes, or when the slot holds the k1.j_2.a marker.
            boolean invalid = composer.h(metricTracker);
            Context context = this.context;
            invalid |= composer.h(context);
            Object cached = composer.P();
            k1.c_2 empty = k1.j_2.a;
            if (invalid || cached == empty) {
                cached = new app.intercom.ui.SwitchingInvoker(6, metricTracker, context);
                composer.l0(cached);
            }
            kotlin.jvm.functions.Function0 onSearchClick = (kotlin.jvm.functions.Function0) cached;

            composer.p(false);
            // This box wraps only the search row and is closed before the articles column opens.
            // Article rows therefore sit outside its inset, border, background and callback.
            a2.q helpCenterCardClickable = androidx.compose.foundation.b_2.d(helpCenterCardBg, false, null, onSearchClick, 15);
            r0_2 boxPolicy = j0.p_2.d(a2.b_2.a, false);
            int boxKey = Long.hashCode(composer.T);
            u1.h_2 boxLocalMap = composer.l();
            a2.q boxModifier = a2.a_2.c(helpCenterCardClickable, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            k1.p_2.D(setMeasurePolicy, boxPolicy, composer);
            k1.p_2.D(setLocalMap, boxLocalMap, composer);
            k1.p_2.D(setCompositeKey, boxKey, composer);
            k1.p_2.z(setCompositeKeyHash, composer);
            k1.p_2.D(setModifier, boxModifier, composer);

            // The row padding uses 8 and 12 with outer, or 16 and 20 without.
            a2.q searchRowModifier = j0.c_2.A(f2_2.c(modifierCompanion, 1.0F), outer ? (float) 8 : 16, outer ? (float) 12 : 20);
            b2_2 searchRowPolicy = z1_2.a(j0.j_2.g, rowAlignment, composer, 54);
            int searchRowKey = Long.hashCode(composer.T);
            u1.h_2 searchRowLocalMap = composer.l();
            a2.q searchRowMaterialized = a2.a_2.c(searchRowModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }

            k1.p_2.D(setMeasurePolicy, searchRowPolicy, composer);
            k1.p_2.D(setLocalMap, searchRowLocalMap, composer);
            k1.p_2.D(setCompositeKey, searchRowKey, composer);
            k1.p_2.z(setCompositeKeyHash, composer);
            k1.p_2.D(setModifier, searchRowMaterialized, composer);
            String searchText = k5_2.u(R.string.intercom_search_for_help, composer);

            w9_2.d(searchText, null, 0L, 0L, o3.d0_2.k, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078);
            float largeSpacing = 16;
            // The icon's test tag is its drawable resource id written as a decimal string, so tag
            // lookups depend on that resource number.
            a2.q iconModifier = TestTagModifiers.withTag(f2_2.l(modifierCompanion, largeSpacing), String.valueOf(R.drawable.intercom_gif_search_icon));
            m2.b_2 searchIcon = j5_2.k(R.drawable.intercom_gif_search_icon, 0, composer);
            composer.b0(159743073);
            v10.f_2 iconColors = (v10.f_2) composer.j(v10.g_2.a);
            composer.p(false);

            i5_2.a(searchIcon, null, iconModifier, iconColors.c, composer, 56, 0);
            // These two calls close the search row and then the box, in reverse order of opening.
            composer.p(true);
            composer.p(true);
            List<SuggestedArticle> suggestedArticles = helpCenterData.getSuggestedArticles();
            composer.b0(343677646);

            // The articles column is emitted only when at least one article exists.
            if (!suggestedArticles.isEmpty()) {
                j0.x_2 articlesPolicy = j0.w_2.a(columnArrangement, columnAlignment, composer, 0);
                int articlesKey = Long.hashCode(composer.T);
                u1.h_2 articlesLocalMap = composer.l();
                a2.q articlesModifier = a2.a_2.c(modifierCompanion, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.o0();
                }
                k1.p_2.D(setMeasurePolicy, articlesPolicy, composer);
                k1.p_2.D(setLocalMap, articlesLocalMap, composer);
                k1.p_2.D(setCompositeKey, articlesKey, composer);
                k1.p_2.z(setCompositeKeyHash, composer);
                k1.p_2.D(setModifier, articlesModifier, composer);
                composer.b0(-562735656);
                if (!suggestedArticles.isEmpty()) {
                    // Reports the shown articles once per tracker/list combination
                    composer.b0(-562730931);
                    boolean effectInvalid = composer.h(metricTracker) | composer.h(suggestedArticles);
                    Object effect = composer.P();
                    if (effectInvalid || effect == empty) {
                        effect = new androidx.lifecycle.s_2(metricTracker, suggestedArticles, null, 1);
                        composer.l0(effect);
                    }

                    kotlin.jvm.functions.Function2 trackArticles = (kotlin.jvm.functions.Function2) effect;

                    composer.p(false);
                    k1.p_2.f(trackArticles, "", composer);
                }
                composer.p(false);
                composer.b0(-562721858);
                int index = 0;
                for (SuggestedArticle article : suggestedArticles) {
                    int nextIndex = index + 1;
                    // Guards the index counter against wrapping past Integer.MAX_VALUE into a
                    // negative value. throwIndexOverflow throws, so the throw null after it is
                    // never reached.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    composer.b0(-562722027);
                    // Only the first article is preceded by a j0.c_2.g element sized 4, and each
                    // article is followed by one sized 16. Two articles therefore give 4, row, 16,
                    // row, 16.
                    if (index == 0) {
                        j0.c_2.g(f2_2.e(modifierCompanion, 4), composer);
                    }
                    composer.p(false);

                    a2.q articleWidth = f2_2.c(modifierCompanion, 1.0F);
                    composer.b0(-1193385195);

                    // Each article's callback depends on the tracker, the article and the context.
                    // The article is checked with composer.f, while the other two use composer.h.
                    boolean clickInvalid = composer.h(metricTracker) | composer.f(article) | composer.h(context);
                    Object cachedClick = composer.P();
                    if (clickInvalid || cachedClick == empty) {
                        cachedClick = new aq.i_2(metricTracker, article, context, 1);
                        composer.l0(cachedClick);
                    }
                    kotlin.jvm.functions.Function0 onArticleClick = (kotlin.jvm.functions.Function0) cachedClick;

                    composer.p(false);
                    a2.q articleClickable = androidx.compose.foundation.b_2.d(articleWidth, false, null, onArticleClick, 15);
                    float smallSpacing = 4;
                    // Padding values are 16, 4, 0 and 4. Every row carries the same "suggested
                    // article" tag, so the tag marks rows as a group, not one by one.
                    a2.q articleRowModifier = TestTagModifiers.withTag(j0.c_2.D(articleClickable, largeSpacing, smallSpacing, 0.0F, smallSpacing, 4), "suggested article");
                    b2_2 articleRowPolicy = z1_2.a(j0.j_2.a, rowAlignment, composer, 48);
                    int articleRowKey = Long.hashCode(composer.T);
                    u1.h_2 articleRowLocalMap = composer.l();
                    a2.q articleRowMaterialized = a2.a_2.c(articleRowModifier, composer);
                    z2.h_2.z0.getClass();
                    z2.f_2 articleRowFactory = z2.g_2.b;
                    composer.f0();

                    if (composer.S) {
                        composer.k(articleRowFactory);
                    } else {
                        composer.o0();
                    }

                    k1.p_2.D(z2.g_2.f, articleRowPolicy, composer);
                    k1.p_2.D(z2.g_2.e, articleRowLocalMap, composer);
                    Integer articleRowKeyValue = articleRowKey;
                    k1.p_2.D(z2.g_2.g, articleRowKeyValue, composer);
                    k1.p_2.z(z2.g_2.h, composer);
                    k1.p_2.D(z2.g_2.d, articleRowMaterialized, composer);
                    if (!(1.0F > 0.0)) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title gets an h1_2 weight of 1 with true as its second argument. A
                    // weight of 0 or less would trip the check just above.
                    w9_2.d(article.getTitle(), new h1_2(1.0F, true), 0L, 0L, o3.d0_2.i, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 1572864, 24960, 241596);
                    // A trailing element from app.util5.h0_2.a follows the title, padded with 20
                    // through j0.c_2.B.
                    app.util5.h0_2.a(j0.c_2.B(modifierCompanion, 20, 0.0F, 2), composer, 6);

                    composer.p(true);
                    j0.c_2.g(f2_2.e(modifierCompanion, largeSpacing), composer);
                    index = nextIndex;
                }
                composer.p(false);
                composer.p(true);
            }

            composer.p(false);
            composer.b0(343756010);
            // The footer needs both showSearch and showFooter. The gt.d_2.a separator before it is
            // added only when articles were shown.
            if (showSearch && this.showFooter) {
                composer.b0(343758146);
                if (!suggestedArticles.isEmpty()) {
                    gt.d_2.a(6, 0, j0.c_2.B(modifierCompanion, largeSpacing, 0.0F, 2), composer);
                }

                composer.p(false);
                ArrayList footerItems = this.footerItems;
                e5_2.a(null, footerItems, composer, 0);
            }

            composer.p(false);
            // Closes the outer column opened at the start. The p(false) just before it ends the b0
            // group opened ahead of the footer check.
            composer.p(true);
        }

        return kotlin.Unit.INSTANCE;
    }
}
