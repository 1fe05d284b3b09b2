/*
 * Five preview bodies chosen by variant: variant 0 shows the choose-one string resource as text,
 * and variants 1 to 4 draw WidgetHelper.SubmitBar, padded by 8, for a sample attribute named Name
 * with the options Android and iOS. One shared instance exists per variant, and every body skips
 * itself when the composer reports nothing changed.
 */
package app.attribute.ui;

import ai.ixtalia.android.R;
import app.chat.state.FeedbackState;
import app.layout.ModifierCompanion;
import app.ui4.Surface2;
import app.util5.OfferSectionUi;
import app.util5.WidgetHelper;
import collections.ListUtils;
import app.result2.Unit;
import foundation.AspectRatioModifiers;
import functions.Function2;
import io.intercom.android.sdk.models.Attribute;
import runtime.Composer;

public final class AttributePreviewVariant implements Function2 {
    public static final AttributePreviewVariant chooseOne = new AttributePreviewVariant(0);
    public static final AttributePreviewVariant plain = new AttributePreviewVariant(1);
    public static final AttributePreviewVariant withDefault = new AttributePreviewVariant(2);
    public static final AttributePreviewVariant withError = new AttributePreviewVariant(3);
    public static final AttributePreviewVariant withDefaultAndError = new AttributePreviewVariant(4);
    public final int variant;

    public AttributePreviewVariant(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // A value of 2 in the low two bits of the changed argument means no input changed;
                // with the composer also skipping, the body is not emitted again. Every variant
                // repeats this check.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Surface2.text(OfferSectionUi.getStringResource(R.string.intercom_choose_one, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 1 sample: the attribute's fourth argument is false, its eighth null,
                    // and the state's last flag false. Each call passes enabled and readOnly as
                    // false, no change callback, and the fixed flags 6 and 28.
                    WidgetHelper.SubmitBar(AspectRatioModifiers.padding(modifierCompanion, 8), new FeedbackState(new Attribute("", "Name", "string", false, null, ListUtils.listOf(new String[]{"Android", "iOS"}), null, null, 208, null), "123", false), false, false, null, composer, 6, 28);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 2 sets the attribute's fourth argument to true and its eighth to
                    // "Android", with a different numeric argument after it.
                    WidgetHelper.SubmitBar(AspectRatioModifiers.padding(modifierCompanion, 8), new FeedbackState(new Attribute("", "Name", "string", true, null, ListUtils.listOf(new String[]{"Android", "iOS"}), null, "Android", 80, null), "123", false), false, false, null, composer, 6, 28);
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Variant 3 matches variant 1 except that the FeedbackState's last argument is
                    // true.
                    WidgetHelper.SubmitBar(AspectRatioModifiers.padding(modifierCompanion, 8), new FeedbackState(new Attribute("", "Name", "string", false, null, ListUtils.listOf(new String[]{"Android", "iOS"}), null, null, 208, null), "123", true), false, false, null, composer, 6, 28);
                }
                return unit;
            }
            // Any variant above 3 lands here, combining variant 2's attribute with the true last
            // flag of variant 3.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WidgetHelper.SubmitBar(AspectRatioModifiers.padding(modifierCompanion, 8), new FeedbackState(new Attribute("", "Name", "string", true, null, ListUtils.listOf(new String[]{"Android", "iOS"}), null, "Android", 80, null), "123", true), false, false, null, composer, 6, 28);
                }
                return unit;
            }
        }
    }
}
