/*
 * Renders a document attachment tile for a content URI inside a constraints scope. It looks up the
 * file's display name through the content resolver and lays out a centered container whose height
 * is 1.414 times the available width. Inside it draws a tinted document icon, and the name below
 * the icon when showName is true. The four constructor values are fixed per instance and read on
 * each invoke. The layout work runs only when the skip check fails.
 */
package app.picker;

import ai.ixtalia.android.R;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import g1.w9_2;

import j0.f2_2;

import app.util5.j5_2;

public final class AttachmentIcon implements a30.q {

    public final x2.j_2 modifier;
    public final boolean showName;
    public final Context context;
    public final Uri uri;

    /**
     * modifier is not applied to the container; it is handed to the icon call as its fifth
     * argument, after iconModifier.
     */
    public AttachmentIcon(Context context, Uri uri, x2.j_2 modifier, boolean showName) {
        this.context = context;
        this.uri = uri;
        this.modifier = modifier;
        this.showName = showName;
    }

    /**
     * Receives the constraints scope, the composer and the changed flags in that order and always
     * returns m20.a0_2.a, whether content was emitted or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        j0.v constraintsScope = (j0.v) scopeArg;
        k1.g0_2 composer = (k1.g0_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        constraintsScope.getClass();
        // Skip when the input is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.f(constraintsScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.E()) {
            composer.V();
        } else {
            // maxWidth drives both the tile and the icon size; for a width of 100 the tile is 100
            // wide and 141.4 tall.
            float maxWidth = constraintsScope.c();
            // Stays empty when the query returns null, has no first row or has no _display_name
            // column, or when read access is denied.
            String displayName = "";
            try {
                Cursor cursorQuery = this.context.getContentResolver().query(this.uri, null, null, null, null);
                if (cursorQuery != null) {
                    try {
                        if (cursorQuery.moveToFirst() && cursorQuery.getColumnIndex("_display_name") != -1) {
                            displayName = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_display_name"));
                        }
                    } catch (Throwable e) {
                        // On any error while reading, the cursor and the error go to n7.a_2.b and
                        // the error is rethrown, so the close below runs only on the normal path.
                        n7.a_2.b(cursorQuery, e);
                        throw e;
                    }
                    cursorQuery.close();
                }
            } catch (SecurityException ignored) {
                // Without read access the name stays empty
            }
            a2.n_2 modifierCompanion = a2.n_2.a;
            // The tile size is combined with a color from v10.o_2.a(composer).g.a and the shape
            // h2.f0_2.b, then aligned to the center.
            a2.q backgroundModifier = d0.o_2.h(f2_2.m(modifierCompanion, maxWidth, 1.414f * maxWidth), v10.o_2.a(composer).g.a, h2.f0_2.b);
            a2.i_2 center = a2.b_2.e;
            a2.q alignedModifier = j0.u_2.a.a(backgroundModifier, center);
            a2.g_2 centerHorizontally = a2.b_2.n;
            j0.x_2 measurePolicy = j0.w_2.a(j0.j_2.e, centerHorizontally, composer, 54);
            int compoundKeyHash = Long.hashCode(composer.T);
            u1.h_2 localMap = composer.l();
            a2.q materializedModifier = a2.a_2.c(alignedModifier, composer);
            z2.h_2.z0.getClass();
            z2.f_2 nodeFactory = z2.g_2.b;
            // After composer.f0, composer.k receives nodeFactory when composer.S is set, otherwise
            // composer.o0 runs; the measure policy, locals, key hash and modifier are then written
            // in that order.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            k1.p_2.D(z2.g_2.f, measurePolicy, composer);
            k1.p_2.D(z2.g_2.e, localMap, composer);
            Integer numValueOf = Integer.valueOf(compoundKeyHash);
            k1.p_2.D(z2.g_2.g, numValueOf, composer);
            k1.p_2.z(z2.g_2.h, composer);
            k1.p_2.D(z2.g_2.d, materializedModifier, composer);
            // The icon edge is 56 when x3.f_2.a(maxWidth, 48) is positive and 24 otherwise.
            a2.q iconModifier = f2_2.l(modifierCompanion, x3.f_2.a(maxWidth, 48) > 0 ? 56 : 24);
            m2.b_2 painter = j5_2.k(R.drawable.intercom_ic_document, 0, composer);
            long tint = v10.o_2.a(composer).a;
            // The tint is the first color of the same theme object, wrapped in an h2.n_2 filter
            // together with the constant 5.
            h2.n_2 colorFilter = new h2.n_2(tint, 5);
            d0.o_2.c(painter, "Doc Icon", iconModifier, null, this.modifier, 0.0f, colorFilter, composer, 56, 40);
            // The 16-unit spacer and the name text are emitted only when showName is true; an
            // empty name still yields a text call with an empty string.
            composer.b0(1193292208);
            if (this.showName) {
                j0.c_2.g(f2_2.e(modifierCompanion, 16), composer);
                w9_2.d(displayName, null, v10.o_2.a(composer).h.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, v10.o_2.d(composer).f, composer, 0, 0, 131066);
            }
            composer.p(false);
            composer.p(true);
        }
        return m20.a0_2.a;
    }
}
