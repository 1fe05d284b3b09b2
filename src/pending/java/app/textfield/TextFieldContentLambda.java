/*
 * A three-argument function that receives a modifier, a Composer and a change mask. It builds an
 * indication modifier from a remembered IndicationInstance and this style. It then chains a
 * LogStrings modifier carrying the enabled flag, the same instance, singleLine, the semantics
 * config and content.
 */
package app.textfield;

import app.functions.Channel2;
import app.functions.Function0;

import app.coroutine2.IndicationModifier;
import app.coroutine2.IndicationStyle;
import app.layout.ModifierCompanion;
import app.layout.Modifier2;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import app.interaction.IndicationInstance;

import app.semantics.SemanticsConfig;

import k1.Composer;
import k1.ComposerCompanion;

public final class TextFieldContentLambda implements Channel2 {

    public final IndicationStyle style;
    public final boolean enabled;
    public final boolean singleLine;
    public final SemanticsConfig semantics;
    public final Function0 content;

    public TextFieldContentLambda(IndicationStyle indicationStyle, boolean enabled, boolean singleLine, SemanticsConfig semanticsConfig, Function0 content) {
        this.style = indicationStyle;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.semantics = semanticsConfig;
        this.content = content;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        Modifier2 modifier2 = (Modifier2) modifier;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        // startGroup and endGroup must stay paired so that the remembered slot read between them
        // lines up across recompositions.
        composer2.startGroup(-1525724089);
        Object rememberedValue = composer2.rememberedValue();
        // An empty slot means nothing is remembered yet, so a new IndicationInstance is made with
        // d3_2.t.
        if (rememberedValue == ComposerCompanion.empty) {
            rememberedValue = d3_2.t(composer2);
        }
        IndicationInstance indicationInstance = (IndicationInstance) rememberedValue;

        Modifier2 create = IndicationModifier.create(ModifierCompanion.instance, indicationInstance, this.style);
        SemanticsConfig semanticsConfig = this.semantics;
        Function0 content = this.content;
        boolean enabled = this.enabled;
        boolean singleLine = this.singleLine;
        // LogStrings gets null for colors; the style reaches the result only through the
        // indication modifier ahead of it.
        Modifier2 composed = create.then(new LogStrings(enabled, indicationInstance, null, singleLine, semanticsConfig, content));


        composer2.endGroup(false);
        return composed;
    }
}
