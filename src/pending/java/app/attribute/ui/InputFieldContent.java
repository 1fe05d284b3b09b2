/*
 * Lays out a read-only attribute field inside a q4_2 scope and, when showTrailing is set, adds a
 * second element opened through scope.a. The field shows textState's current string and is enabled
 * only when isEditable is false. It also gets a VerifiedIconLambda slot built from isSingleLine
 * and isFocused. The trailing element opens only while the FeedbackState is not disabled and
 * checkedState holds true. It dismisses through a StateReader over checkedState and renders a
 * ContentLambda that shares state, textState, onClick and checkedState.
 */
package app.attribute.ui;

import app.chat.state.FeedbackState;

import app.dispatch2.ReusableLambda;

import app.intercom.theme.LocalConfig;

import app.intercom.theme.ThemeDefaults;

import app.intercom.theme.ThemeProvider;

import app.config.StateReader;

import app.ui4.a8_2;

import app.ui4.q4_2;

import j0.f2_2;

import k1.g0_2;

import k1.y0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function3;

import survey.ui2.ContentLambda;

public final class InputFieldContent implements Function3 {

    public FeedbackState state;

    public boolean showTrailing;

    public Function1 onClick;

    public boolean isFocused;

    public boolean isEditable;

    public y0_2 textState;

    public boolean isSingleLine;

    public y0_2 checkedState;

    public final Object invoke(Object obj, Object obj2, Object obj3) {

        q4_2 scope = (q4_2) obj;
        g0_2 composer = (g0_2) obj2;
        int changed = ((Number) obj3).intValue();
        scope.getClass();

        int dirty = changed;

        // Record whether the scope argument changed unless the caller already knows.
        if ((changed & 6) == 0) {

            boolean scopeChanged;

            // Bit 8 selects composer.h over composer.f. The result adds 4 when the scope changed
            // and 2 when it did not, so changed = 0 becomes dirty 4 or 2.
            if ((changed & 8) == 0) {

                scopeChanged = composer.f(scope);

            } else {

                scopeChanged = composer.h(scope);
            }

            dirty = changed | (scopeChanged ? 4 : 2);
        }

        // Skips to composer.V() only when dirty & 19 equals 18 and composer.E() is true. For
        // example, dirty = 18 can skip, while dirty = 4 always draws.
        if ((dirty & 19) != 18 || !composer.E()) {

            // Fills the full width first, then applies f2_2.e with 40, then q4_2.b against the
            // scope.
            a2.q modifier = q4_2.b(scope, f2_2.e(f2_2.c(a2.n_2.a, 1.0f), 40));

            String valueText = (String) textState.getValue();

            boolean enabled = true;

            if (isEditable) {

                enabled = false;
            }

            boolean readOnly = true;

            composer.b0(-742063936);

            Object remembered = composer.P();
            k1.c_2 empty = k1.j_2.a;

            // No change check guards this object. ReusableLambda(22) is built and stored only when
            // composer.P() returns the k1.j_2.a marker, so it captures no field.
            if (remembered == empty) {

                remembered = new ReusableLambda(22);
                composer.l0(remembered);
            }

            Function1 onValueChange = (Function1) remembered;

            composer.p(false);

            AttributeFieldKt.AttributeField(valueText, onValueChange, modifier, enabled, readOnly, null, AttributePreviews.preview, null, u1.d_2.d(-1903726860, new VerifiedIconLambda(isSingleLine, isFocused), composer), null, null, null, true, 0, 0, null, null, null, null, composer, 817913904, 24576, 2080096);

            if (showTrailing) {

                FeedbackState feedbackState = state;

                boolean disabled = feedbackState.isDisabled;

                boolean expanded = false;

                // expanded stays false whenever the state is disabled, whatever checkedState
                // holds.
                if (!disabled) {
                    if (((Boolean) checkedState.getValue()).booleanValue()) {

                        expanded = true;
                    }
                }

                composer.b0(159743073);

                LocalConfig colors = (LocalConfig) composer.j(ThemeDefaults.colorsLocal);

                composer.p(false);

                long containerColor = colors.surfaceColor.a;

                composer.b0(-474718694);

                a8_2 shapes = (a8_2) composer.j(ThemeProvider.shapesLocal);

                composer.p(false);

                s0.f_2 shape = shapes.b;

                float elevation = 8;

                composer.b0(-742014094);

                Object rememberedDismiss = composer.P();

                // Built from the checkedState present when it is first stored. Later invokes reuse
                // whatever composer.P() returns unless that is the empty marker.
                if (rememberedDismiss == empty) {

                    rememberedDismiss = new StateReader(checkedState, 3);
                    composer.l0(rememberedDismiss);
                }

                Function0 onDismiss = (Function0) rememberedDismiss;

                composer.p(false);

                // The last argument keeps bits 1 to 3 of dirty shifted left by three. For example,
                // dirty 4 gives 6 | 32 = 38, and dirty 2 gives 6 | 16 = 22.
                scope.a(expanded, onDismiss, null, null, false, shape, containerColor, 0.0f, elevation, u1.d_2.d(-1185294213, new ContentLambda(feedbackState, textState, onClick, checkedState), composer), composer, 100663344, 6 | ((dirty << 3) & 112));
            }

        } else {

            composer.V();
        }

        return Unit.INSTANCE;
    }

    public InputFieldContent(boolean isEditable, boolean showTrailing, FeedbackState state, y0_2 textState, boolean isSingleLine, boolean isFocused, y0_2 checkedState, Function1 onClick) {

        this.isEditable = isEditable;
        this.showTrailing = showTrailing;
        this.state = state;
        this.textState = textState;
        this.isSingleLine = isSingleLine;
        this.isFocused = isFocused;
        this.checkedState = checkedState;
        this.onClick = onClick;
    }
}
