/*
 * Five composable bodies behind one class, chosen by $id and exposed as the shared instances
 * variant0 to variant4. Variants 0 and 3 call renderDefault, variant 2 draws a spacer with 24 of
 * padding, and variants 1 and 4 render the scope's content through ItemContent. Each branch checks
 * the changed flags first and skips the group when the flags match its skip pattern and the
 * composer allows skipping.
 */
package help.ui;

import animation.ScopeReceiver;

import components.ItemContent;
import app.util5.MapTypeFactory;
import components.SpacerContent;

import foundation.AspectRatioModifiers;

import functions.Channel2;

import kotlin.Unit;

import app.layout.ModifierCompanion;

import runtime.UiComposer;

public final class HelpCenterLambda implements Channel2 {
    public static final HelpCenterLambda variant0 = new HelpCenterLambda(0);
    public static final HelpCenterLambda variant1 = new HelpCenterLambda(1);
    public static final HelpCenterLambda variant2 = new HelpCenterLambda(2);
    public static final HelpCenterLambda variant3 = new HelpCenterLambda(3);
    public static final HelpCenterLambda variant4 = new HelpCenterLambda(4);
    /**
     * Chooses the branch in invoke; 4 and any value outside 0 to 3 use the default branch.
     */
    public final int $id;

    public HelpCenterLambda(int i11) {
        this.$id = i11;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch returns Unit.INSTANCE, whether it renders or skips.
        switch (this.$id) {
            case 0: {
                ScopeReceiver $this$DropdownMenu = (ScopeReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int num = ((Number) obj3).intValue();
                // getClass() makes a null scope fail with NullPointerException before anything is
                // drawn.
                $this$DropdownMenu.getClass();
                if ((num & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MapTypeFactory.renderDefault(0, 1, null, composer);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeReceiver $this$AnimatedContent = (ScopeReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int targetState = ((Number) obj3).intValue();
                int $changed;
                $this$AnimatedContent.getClass();
                // When neither bit 2 nor bit 4 is set (mask 6), the scope is compared here and 4
                // (changed) or 2 (unchanged) is added. Example: 16 with an unchanged scope gives
                // 18, and 18 & 19 is 18, so a skipping composer skips. A changed scope gives 20,
                // which renders.
                if ((targetState & 6) == 0) {
                    int changedBit;
                    if (composer.changed($this$AnimatedContent)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }
                    $changed = targetState | changedBit;
                } else {
                    $changed = targetState;
                }
                // Mask 19 covers bits 1, 2 and 16. Only the exact pattern 18 (scope unchanged, bit
                // 16 set, bit 1 clear) lets the group be skipped.
                if (($changed & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ItemContent.render(ScopeReceiver.contentOf($this$AnimatedContent), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScopeReceiver $this$AnimatedContent = (ScopeReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int targetState = ((Number) obj3).intValue();
                $this$AnimatedContent.getClass();
                if ((targetState & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The 24 goes in the second padding argument, and every other padding value is
                    // 0.
                    float f = 24;
                    SpacerContent.space(
                            6,
                            0,
                            AspectRatioModifiers.padding(ModifierCompanion.Instance, 0.0F, f, 0.0F, 0.0F, 13),
                            composer
                    );
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // This branch never casts or checks obj, so a null scope does not fail here as it
                // would in the other branches.
                UiComposer composer = (UiComposer) obj2;
                int targetState = ((Number) obj3).intValue();
                if ((targetState & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MapTypeFactory.renderDefault(0, 1, null, composer);
                }
                return Unit.INSTANCE;
            }
            default: {
                ScopeReceiver $this$AnimatedContent = (ScopeReceiver) obj;
                UiComposer composer = (UiComposer) obj2;
                int targetState = ((Number) obj3).intValue();
                int $changed;
                $this$AnimatedContent.getClass();
                // Same flag rule and the same rendering as case 1.
                if ((targetState & 6) == 0) {
                    int changedBit;
                    if (composer.changed($this$AnimatedContent)) {
                        changedBit = 4;
                    } else {
                        changedBit = 2;
                    }
                    $changed = targetState | changedBit;
                } else {
                    $changed = targetState;
                }
                if (($changed & 19) == 18 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ItemContent.render(ScopeReceiver.contentOf($this$AnimatedContent), composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
