/*
 * Draws a full-width block with an action modifier whose behavior is driven by three effects tied
 * to the state holder. On first composition it remembers a ConfigurationSource and a MutableState
 * seeded from onAction; both are shared by the effects, and the ConfigurationSource also by the
 * click dispatcher. Each effect object is rebuilt when its captured input changes and is
 * registered with stateHolder as key. The block is then rendered through scope with a top inset of
 * height.
 */
package app.lazy;

import a30.Function0;
import a30.Function1;
import a30.Function2;
import a30.Function3;
import app.compose4.ClickableModifiers;
import app.dispatch4.ActionDispatcher;
import app.intercom.ui2.ScopedAction;
import app.layout.Modifier2;
import app.layout.ModifierCompanion;
import app.result2.Unit;
import app.state.TaskContinuation;
import app.ui4.SuspendBlock;
import j0.AspectRatioModifiers;
import j0.SizeModifier;
import k1.Composer;
import k1.ComposerCompanion;
import k1.ConfigurationSource;
import k1.EmptyMarker;
import k1.MutableState;
import k1.ScopeRegistry;
import l0.BoxScope;
import l0.StateHolder;
import u2.ClassRegistry;
import v50.MediaItemCallback;

public final class StatefulContent implements Function3 {
    /**
     * Used only as the top padding of the drawn block.
     */
    public final float height;
    public final MediaItemCallback scope;
    public final StateHolder state;
    public final Function0 onAction;

    public StatefulContent(StateHolder stateHolder, Function0 function0, float f, MediaItemCallback mediaItemCallback) {
        this.state = stateHolder;
        this.onAction = function0;
        this.height = f;
        this.scope = mediaItemCallback;
    }

    @Override // a30.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int num = ((Number) obj3).intValue();
        boxScope.getClass();
        Unit unit = Unit.INSTANCE;
        // Skipping needs bit 16 set and bit 1 clear: flags 16 give 16 & 17 = 16 and may skip,
        // while 17 always draws. The box scope is only null-checked above and never consulted for
        // changes.
        if ((num & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return unit;
        }
        composer.startReplaceableGroup(1776060732);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        // The ConfigurationSource is built once per composition slot and never rebuilt here.
        if (rememberedValue == empty) {
            rememberedValue = new ConfigurationSource(0);
            composer.updateRememberedValue(rememberedValue);
        }
        ConfigurationSource configurationSource = (ConfigurationSource) rememberedValue;
        Object remembered = ClassRegistry.rememberAt(1776062500, composer, false);
        Function0 function0 = this.onAction;
        if (remembered == empty) {
            // onAction runs only while the slot is empty, so its first result seeds the state and
            // later changes to onAction do not re-seed it.
            remembered = ScopeRegistry.wrapState(function0.invoke());
            composer.updateRememberedValue(remembered);
        }
        MutableState mutableState = (MutableState) remembered;
        composer.endReplaceableGroup(false);
        composer.startReplaceableGroup(1776065081);
        StateHolder stateHolder = this.state;
        // The session effect captures the holder and the shared state and is rebuilt whenever the
        // holder changes.
        boolean changed = composer.changed(stateHolder);
        Object remembered2 = composer.rememberedValue();
        if (changed || remembered2 == empty) {
            remembered2 = new SessionStore(stateHolder, mutableState, null, 1);
            composer.updateRememberedValue(remembered2);
        }
        Function2 sessionEffect = (Function2) remembered2;
        composer.endReplaceableGroup(false);
        ScopeRegistry.effect(sessionEffect, stateHolder, composer);
        composer.startReplaceableGroup(1776071231);
        // The action effect is rebuilt when onAction changes, yet it is registered with the state
        // holder as its key like the other two.
        boolean changed2 = composer.changed(function0);
        Object remembered3 = composer.rememberedValue();
        if (changed2 || remembered3 == empty) {
            remembered3 = new SuspendBlock(function0, mutableState, null, 13);
            composer.updateRememberedValue(remembered3);
        }
        Function2 actionEffect = (Function2) remembered3;
        composer.endReplaceableGroup(false);
        ScopeRegistry.effect(actionEffect, stateHolder, composer);
        composer.startReplaceableGroup(1776075716);
        boolean changed3 = composer.changed(stateHolder);
        Object remembered4 = composer.rememberedValue();
        // The task effect ties together the ConfigurationSource, the holder and the shared state,
        // and is rebuilt on holder change.
        if (changed3 || remembered4 == empty) {
            remembered4 = new TaskContinuation(configurationSource, stateHolder, mutableState, null, 13);
            composer.updateRememberedValue(remembered4);
        }
        Function2 taskEffect = (Function2) remembered4;
        composer.endReplaceableGroup(false);
        ScopeRegistry.effect(taskEffect, stateHolder, composer);
        // Full width, with height applied as the top inset only.
        Modifier2 padding = AspectRatioModifiers.padding(SizeModifier.fillFraction(ModifierCompanion.INSTANCE, 1.0f), 0.0f, this.height, 0.0f, 0.0f, 13);
        composer.startReplaceableGroup(1776089922);
        Object rememberedValue2 = composer.rememberedValue();
        if (rememberedValue2 == empty) {
            // The click dispatcher is remembered once and bound to the same ConfigurationSource
            // the task effect uses.
            rememberedValue2 = new ActionDispatcher(configurationSource, 13);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function1 dispatcher = (Function1) rememberedValue2;
        composer.endReplaceableGroup(false);
        Modifier2 withAction = ClickableModifiers.withAction(padding, dispatcher);
        ScopedAction.render(this.scope, withAction, true, composer, 384);
        return unit;
    }
}
