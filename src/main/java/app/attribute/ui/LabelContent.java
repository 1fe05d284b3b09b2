/*
 * Draws one fixed text string through w9_2.d and picks a variant by the index given at
 * construction. Cases 0, 4 and 5 apply the type04 style from TypographyLocals, and cases 2 and 3
 * draw with no style. Case 1 attaches a remembered SemanticsBlock through a modifier. Case 6 uses
 * type04Point5, while case 7 and every other index use type04; both of these add the theme's
 * default text color. Every case casts the first argument to g0_2 and the second to Number, then
 * returns Unit.INSTANCE.
 */
package app.attribute.ui;

import app.intercom.theme.LocalConfig;

import app.intercom.theme.ThemeDefaults;

import app.intercom.theme.Typography;

import app.intercom.theme.TypographyLocals;

import g1.w9_2;

import h3.p_2;

import k1.g0_2;

import k3.q0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import semantics.SemanticsBlock;

public final class LabelContent implements Function2 {

    /**
     * Set once in the constructor and read on every invoke. Any value outside 0 to 7 falls to the
     * default case.
     */
    public final int index;

    // Each index renders the same text with its own style, color or modifier.
    public final Object invoke(Object obj, Object obj2) {

        g0_2 composer;
        switch (this.index) {

            case 0: {

                composer = (g0_2) obj;

                // When the low two bits of the second argument equal 2 and composer.E() returns
                // true, only composer.V() runs and nothing is drawn. For example, 2 or 6 can skip,
                // while 0, 1 or 3 always draw.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {

                    composer.V();

                } else {

                    // The b0 call with a fixed key and the following p(false) enclose the
                    // typography lookup. The same pair with the same key recurs in every styled
                    // case.
                    composer.b0(-989585502);

                    Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);

                    composer.p(false);

                    q0_2 style = typography.type04;

                    w9_2.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }

            case 1: {

                composer = (g0_2) obj;

                int changed = ((Number) obj2).intValue();

                boolean shouldCompose = true;

                // shouldCompose ends false only when the low two bits equal 2. composer.S receives
                // it along with bit 0 of changed, so changed = 2 gives S(0, false) and changed = 3
                // gives S(1, true).
                if ((changed & 3) == 2) {

                    shouldCompose = false;
                }

                if (composer.S(changed & 1, shouldCompose)) {

                    // A SemanticsBlock(3) is created and stored through composer.l0 only when
                    // composer.P() returns the k1.j_2.a marker. Otherwise the stored object is
                    // reused as the Function1.
                    Object remembered = composer.P();

                    k1.c_2 empty = k1.j_2.a;

                    if (remembered == empty) {
                        remembered = new SemanticsBlock(3);

                        composer.l0(remembered);
                    }

                    Function1 onValue = (Function1) remembered;

                    // p_2.b combines the base modifier a2.n_2.a with that function. The result is
                    // the only non-null modifier this class passes to w9_2.d.
                    a2.q modifier = p_2.b(a2.n_2.a, onValue);

                    w9_2.d(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);

                } else {

                    composer.V();
                }

                return Unit.INSTANCE;
            }

            case 2: {

                composer = (g0_2) obj;

                int changed = ((Number) obj2).intValue();

                boolean shouldCompose = true;

                if ((changed & 3) == 2) {

                    shouldCompose = false;
                }

                // Cases 2 and 3 are identical: both use the same gate and an unstyled w9_2.d call
                // with the text alone.
                if (composer.S(changed & 1, shouldCompose)) {

                    w9_2.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

                } else {

                    composer.V();
                }

                return Unit.INSTANCE;
            }

            case 3: {

                composer = (g0_2) obj;

                int changed = ((Number) obj2).intValue();

                boolean shouldCompose = true;

                if ((changed & 3) == 2) {

                    shouldCompose = false;
                }

                if (composer.S(changed & 1, shouldCompose)) {

                    w9_2.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

                } else {

                    composer.V();
                }

                return Unit.INSTANCE;
            }

            // Cases 4 and 5 repeat case 0 exactly, including the type04 style and the final
            // integer argument.
            case 4: {

                composer = (g0_2) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {

                    composer.V();

                } else {

                    composer.b0(-989585502);

                    Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);

                    composer.p(false);

                    q0_2 style = typography.type04;

                    w9_2.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }

            case 5: {

                composer = (g0_2) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {

                    composer.V();

                } else {

                    composer.b0(-989585502);

                    Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);

                    composer.p(false);

                    q0_2 style = typography.type04;

                    w9_2.d(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
                }

                return Unit.INSTANCE;
            }

            case 6: {

                composer = (g0_2) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {

                    composer.V();

                } else {

                    composer.b0(-989585502);

                    Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);

                    composer.p(false);

                    // Only this case takes type04Point5; the rest of its body matches case 7.
                    q0_2 style = typography.type04Point5;

                    composer.b0(159743073);

                    // A second b0/p(false) pair with its own key encloses the colors lookup. Its
                    // textColors.defaultColor fills the color slot that the unstyled and
                    // type04-only cases leave at 0L.
                    LocalConfig colors = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);

                    composer.p(false);

                    w9_2.d(text, null, colors.textColors.defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }

            case 7: {

                composer = (g0_2) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {

                    composer.V();

                } else {

                    composer.b0(-989585502);

                    Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);

                    composer.p(false);

                    q0_2 style = typography.type04;

                    composer.b0(159743073);

                    LocalConfig colors = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);

                    composer.p(false);

                    w9_2.d(text, null, colors.textColors.defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }

            // Gives every index outside 0 to 7, including negatives, the same behaviour as index
            // 7.
            default: {

                composer = (g0_2) obj;

                if ((((Number) obj2).intValue() & 3) == 2 && composer.E()) {

                    composer.V();

                } else {

                    composer.b0(-989585502);

                    Typography typography = (Typography) composer.j(TypographyLocals.typographyLocal);

                    composer.p(false);

                    q0_2 style = typography.type04;

                    composer.b0(159743073);

                    LocalConfig colors = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);

                    composer.p(false);

                    w9_2.d(text, null, colors.textColors.defaultColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores both values. text is final and declared after the constructor, but Java assigns it
     * here before any invoke can read it.
     */
    public LabelContent(String text, int index) {
        this.index = index;
        this.text = text;
    }

    public final String text;
}
