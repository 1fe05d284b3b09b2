/*
 * A three-argument callback whose kind selects one of five behaviours: composing a context menu,
 * building an animated offset modifier, choosing a pager snap target, building a touch and focus
 * pointer-input modifier, or applying a resolved typeface span to a Spannable. The composing
 * branches read and write the composer's remembered slots in a fixed order. That order must stay
 * the same on every recomposition, or a slot would be read back as the wrong type. The
 * two-argument constructor fixes kind to 1.
 */
package app.ui3;

import functions.Channel2;
import functions.Function0;
import functions.Function1;
import functions.SuspendFunction2;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import animation.AnimationState;
import app.dispatch2.PaywallAnimator;

import motion.OffsetAnimationDefaults;

import app.coroutine3.Orientation;

import geometry.Offset;

import survey.ui2.DerivedStateReader;

import app.purchases.MultiStepSuspendTask;

import app.runtime.ComposeCompositionLocal;
import runtime.Composer;
import k1.ComposerCompanion;
import runtime.ComposerKt;
import k1.MutableState;
import runtime.ObservableValue;

import text.ParagraphStyle;

import app.result2.Unit;

import font.BrushHolder;
import font.ColorHolder;
import font.FontResolver;
import font.FontWeight;
import font.ImmutableResult;
import font.Logger2;
import font.ShadowHolder;

import fontstate.ParagraphFontHolder;

import platformtext.ParagraphResources;

import fontcache.FontLoadHolder;

import spans.TypefaceStyleSpan;

import coroutines.CoroutineScope2;

import touch.TouchCallbacks;
import touch.TouchInputHandler;

import focus.FocusHandle;

import app.intercom.report.SwitchLambda;

import pointer.PointerInputModifiers;

import paging.PagerThresholds;
import app.playback.PlaybackController;

import unit.DensityHolder;

import fling.FlingDefaults;

import app.util5.PagerMath;

// Three-argument callback whose behaviour is chosen by kind.

public final class LambdaSwitch3 implements Channel2
{
    /**
     * 0 to 3 have their own cases; any other value takes the typeface-span branch.
     */
    public final int kind;
    public final Object block, context;

    /**
     * Takes the context before the block, and always builds the animated-offset variant.
     */
    public LambdaSwitch3(Function0 context, final Function1 block) {
        this.kind = 1;
        this.context = context;
        this.block = block;
    }

    public LambdaSwitch3(final int kind, Object block, Object context) {
        this.kind = kind;
        this.block = block;
        this.context = context;
    }

    @Override public final Object invoke(final Object arg1, Object arg2, final Object modifierAfter) {
        switch (this.kind) {
            case 0: {
                final Function1 builder = (Function1)this.block;
                final ContextMenuColors colors = (ContextMenuColors)this.context;
                final Composer composer = (Composer)arg2;
                final int i = (int)modifierAfter;
                // When shouldExecute refuses, skipToGroupEnd moves the composer past this group's
                // content, so the menu is neither rebuilt nor rendered.
                if (composer.shouldExecute(i & 0x1, (i & 0x11) != 0x10)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == ComposerCompanion.Empty) {
                        remembered = new ContextMenuState();
                        composer.updateRememberedValue(remembered);
                    }
                    final ContextMenuState state = (ContextMenuState)remembered;
                    // The remembered state lives across recompositions, so its items are cleared
                    // first and the builder refills the list each time; without this, every
                    // recomposition would add duplicate items.
                    state.items.clear();
                    builder.invoke(state);
                    state.renderItems(colors, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Function0 aspectRatio = (Function0)this.context;
                final Function1 block = (Function1)this.block;
                ((Integer)modifierAfter).getClass();
                final Composer composer2 = (Composer)arg2;
                composer2.startReplaceGroup(759876635);
                Object obj = composer2.rememberedValue();
                final ComposeCompositionLocal empty = ComposerCompanion.Empty;
                if (obj == empty) {
                    // The derived state is created once, so later recompositions keep observing
                    // the first aspectRatio function passed in.
                    obj = ComposerKt.derivedStateOf(aspectRatio);
                    composer2.updateRememberedValue(obj);
                }
                final ObservableValue offsetState = (ObservableValue)obj;
                Object animatorValue = composer2.rememberedValue();
                if (animatorValue == empty) {
                    // The animator starts at the offset the derived state holds when it is first
                    // created.
                    animatorValue = new PaywallAnimator(new Offset(((Offset)offsetState.getValue()).packedValue), OffsetAnimationDefaults.converter, new Offset(OffsetAnimationDefaults.threshold), 8);
                    composer2.updateRememberedValue(animatorValue);
                }
                final PaywallAnimator animator = (PaywallAnimator)animatorValue;
                final boolean animatorChanged = composer2.changedInstance((Object)animator);
                Object effect = composer2.rememberedValue();
                if (animatorChanged || effect == empty) {
                    // The task is rebuilt whenever a different animator instance arrives, so it
                    // always drives the current one.
                    effect = new MultiStepSuspendTask(offsetState, animator, null, 9);
                    composer2.updateRememberedValue(effect);
                }
                // Because the key is the constant Unit.INSTANCE, a changed key never restarts the
                // effect.
                ComposerKt.launchedEffect((SuspendFunction2)effect, Unit.INSTANCE, composer2);
                final AnimationState c = animator.animationState;
                final boolean stateChanged = composer2.changed((Object)c);
                Object offsetReader = composer2.rememberedValue();
                if (stateChanged || offsetReader == empty) {
                    // The reader wraps the animator's state, and the block builds the returned
                    // modifier from it.
                    offsetReader = new DerivedStateReader(c, 1);
                    composer2.updateRememberedValue(offsetReader);
                }
                final Modifier2 modifier = (Modifier2)block.invoke((Function0)offsetReader);
                // Closes the replace group opened above; every path through this case reaches it.
                composer2.endGroup(false);
                return modifier;
            }
            case 2: {
                // Picks the snap target from the fling velocity and the current page offset.
                final PlaybackController controller = (PlaybackController)this.block;
                final DensityHolder densityHolder = (DensityHolder)this.context;
                final float velocity = (float)arg1;
                final float lower = (float)arg2;
                final float continuation = (float)modifierAfter;
                boolean forward = PagerMath.isForward(controller, velocity);
                // Non-vertical layouts outside left-to-right direction invert the direction.
                if (controller.layoutInfo().orientation != Orientation.Vertical && densityHolder != DensityHolder.Ltr) {
                    forward = !forward;
                }
                float offset;
                // A zero page size gives offset 0 instead of a division by zero.
                if (controller.layoutInfo().pageSize == 0) {
                    offset = 0.0f;
                }
                else {
                    offset = PagerMath.scrollOffset(controller) / controller.layoutInfo().pageSize;
                }
                // Keeps only the part of the page offset after the whole pages; for example,
                // offset 2.7 gives fraction 0.7, and offset -1.3 gives -0.3.
                final float fraction = offset - (int)offset;
                int direction;
                // Velocity below the fling threshold, after conversion to pixels, snaps by
                // position. Faster positive velocity always returns the continuation bound, and
                // faster negative velocity always returns the lower one.
                if (Math.abs(velocity) < controller.density.toPx(FlingDefaults.velocityThreshold)) {
                    direction = 0;
                }
                else if (velocity > 0.0f) {
                    direction = 1;
                }
                else {
                    direction = 2;
                }
                if (direction == 0) {
                    boolean useUpper;
                    // With fraction 0.7, more than half a page has passed, so the forward flag
                    // decides directly.
                    if (Math.abs(fraction) > 0.5f) {
                        useUpper = forward;
                    }
                    else if (Math.abs(offset) >= Math.abs(Math.min(controller.density.toPx(PagerThresholds.distance), controller.pageSizePx() / 2.0f) / controller.pageSizePx())) {
                        useUpper = !forward;
                    }
                    else {
                        // Otherwise the bound nearer zero wins, and a tie goes to continuation;
                        // for example, lower -30 and continuation 70 returns lower.
                        useUpper = !(Math.abs(lower) < Math.abs(continuation));
                    }
                    if (useUpper) {
                        return continuation;
                    }
                    return lower;
                }
                if (direction == 1) {
                    return continuation;
                }
                if (direction == 2) {
                    return lower;
                }
                return 0.0f;
            }
            case 3: {
                final TouchCallbacks callbacks = (TouchCallbacks)this.block;
                final FocusHandle focusManager = (FocusHandle)this.context;
                ((Integer)modifierAfter).getClass();
                final Composer composer3 = (Composer)arg2;
                composer3.startReplaceGroup(-102778667);
                Object remembered = composer3.rememberedValue();
                final ComposeCompositionLocal empty = ComposerCompanion.Empty;
                Object scopeValue;
                if (remembered == empty) {
                    // The coroutine scope is remembered, so it survives recompositions and
                    // launches from the handler share it.
                    scopeValue = ComposerKt.createCoroutineScope(composer3);
                    composer3.updateRememberedValue(scopeValue);
                }
                else {
                    scopeValue = remembered;
                }
                final CoroutineScope2 coroutineScope2 = (CoroutineScope2)scopeValue;
                final Object stored = composer3.rememberedValue();
                Object stateValue = stored;
                if (stored == empty) {
                    // Starts as null and is shared by the dispose callback and the touch handler.
                    stateValue = ComposerKt.mutableStateOf(null);
                    composer3.updateRememberedValue(stateValue);
                }
                final MutableState heldState = (MutableState)stateValue;
                // Holds the newest callbacks so code that reads this state sees them.
                final MutableState latestCallbacks = ComposerKt.rememberUpdatedState(callbacks, composer3);
                final boolean focusChanged = composer3.changed((Object)focusManager);
                Object disposable = composer3.rememberedValue();
                // The dispose callback is rebuilt when the focus handle changes, matching the
                // effect keyed on that same handle.
                if (focusChanged || disposable == empty) {
                    disposable = new SwitchLambda(21, heldState, focusManager);
                    composer3.updateRememberedValue(disposable);
                }
                ComposerKt.disposableEffect((Object)focusManager, (Function1)disposable, composer3);
                // The non-short-circuit OR makes all three changed calls run every time, so the
                // composer records each of them.
                final boolean changed = composer3.changedInstance(coroutineScope2) | composer3.changed((Object)focusManager) | composer3.changed((Object)latestCallbacks);
                Object handler = composer3.rememberedValue();
                Object handlerValue;
                if (changed || handler == empty) {
                    handler = new TouchInputHandler(coroutineScope2, heldState, focusManager, latestCallbacks);
                    composer3.updateRememberedValue(handler);
                    handlerValue = handler;
                }
                else {
                    handlerValue = handler;
                }
                // The pointer input is keyed by the focus handle, and the handler passed in is the
                // remembered one.
                final Modifier2 modifier = PointerInputModifiers.pointerInput(ModifierCompanion.INSTANCE, focusManager, (PointerInputEventHandler)handlerValue);
                composer3.endGroup(false);
                return modifier;
            }
            default: {
                final Spannable spannable = (Spannable)this.block;
                final ParagraphFontHolder fontHolder = (ParagraphFontHolder)this.context;
                final ParagraphStyle paragraphStyle = (ParagraphStyle)arg1;
                final int intValue = (int)arg2;
                final int intValue2 = (int)modifierAfter;
                final BrushHolder family = paragraphStyle.brush;
                final FontWeight weight = paragraphStyle.fontWeight;
                FontWeight resolvedWeight;
                // A style without a weight resolves with FontWeight.Normal; a missing color
                // becomes 0 and a missing shadow becomes 65535 before resolution.
                if (weight == null) {
                    resolvedWeight = FontWeight.Normal;
                }
                else {
                    resolvedWeight = weight;
                }
                final ColorHolder colorHolder = paragraphStyle.color;
                final int colorValue = (colorHolder == null) ? 0 : colorHolder.value;
                final ShadowHolder shadowHolder = paragraphStyle.shadow;
                final int shadowValue = (shadowHolder == null) ? 65535 : shadowHolder.value;
                final ParagraphResources resources = (ParagraphResources)fontHolder.resources;
                final Logger2 result = ((FontResolver)resources.resolver).resolve(family, resolvedWeight, colorValue, shadowValue);
                Object typefaceValue;
                // An immutable result already carries the typeface. Any other result is wrapped in
                // a new holder that links to the previous one and replaces it on the shared
                // resources, and that holder's value is used.
                if (result instanceof ImmutableResult) {
                    final Object value = ((ImmutableResult)result).value;
                    value.getClass();
                    typefaceValue = value;
                }
                else {
                    final FontLoadHolder previous = resources.typefaceHolder;
                    final FontLoadHolder newFontTypefaceHolder = new FontLoadHolder(result, previous);
                    resources.typefaceHolder = newFontTypefaceHolder;
                    final Object loaded = newFontTypefaceHolder.value;
                    // Throws if the holder has no loaded value, so a span is never set with a null
                    // typeface.
                    loaded.getClass();
                    typefaceValue = loaded;
                }
                // The span covers the range from the second argument to the third.
                spannable.setSpan(new TypefaceStyleSpan((Typeface)typefaceValue, 1), intValue, intValue2, 33);
                return Unit.INSTANCE;
            }
        }
    }
}
