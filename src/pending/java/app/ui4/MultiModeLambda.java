/*
 * Lets one Function2 type re-run any of five composables from a Composer alone. They are scoped
 * button content, a selection list item, a titled text row, resource-backed content and styled SDK
 * content. The kind field picks the target: three constructors fix it at 1, 3 or 4, and the fourth
 * takes it as an argument. The value, modifier and content slots are typed Object so each kind can
 * store its own argument types there, and invoke casts them back.
 */
package app.ui4;

import u1.ComposableLambda;
import app.layout.Modifier2;
import app.resources.ResourceHolder;
import app.resources.Resources;
import app.runtime.ComposeRuntime;
import k1.Composer;
import app.common.SdkUtils;
import app.ui.style.TextStyleSpec;
import app.widgets.TextRows;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MultiModeLambda implements Function2 {
    // Selects which composable invoke re-runs with the captured arguments.
    public final int kind;
    public final Object modifier;
    public final int changed;
    public final Object value;
    public final int defaultFlags;
    public final Object content;

    /**
     * Kind 1 stores index in changed and count in defaultFlags, so for this kind those fields
     * carry data rather than masks.
     */
    public MultiModeLambda(Modifier2 modifier, int index, SelectionModel selectionModel, int count, SelectionStyle selectionStyle, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.changed = index;
        this.value = selectionModel;
        this.defaultFlags = count;
        this.content = selectionStyle;
    }

    public MultiModeLambda(Modifier2 modifier, TextStyleSpec textStyleSpec, ComposableLambda composableLambda, int changed, int defaultFlags) {
        this.kind = 4;
        this.modifier = modifier;
        this.value = textStyleSpec;
        this.content = composableLambda;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3 puts the resource holder in modifier, the index in changed and the composer mask in
     * defaultFlags. That is why its branch builds flags from defaultFlags.
     */
    public MultiModeLambda(Object key, int index, ResourceHolder resourceHolder, ComposableLambda composableLambda, int changed) {
        this.kind = 3;
        this.value = key;
        this.changed = index;
        this.modifier = resourceHolder;
        this.content = composableLambda;
        this.defaultFlags = changed;
    }

    /**
     * Serves the kinds without a typed constructor, in value, modifier, content order. Kind 0
     * expects a ContentSpec, a Modifier2 and a Function3; kind 2 expects two Strings and a
     * Function0.
     */
    public MultiModeLambda(Object value, Object modifier, Function content, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.value = value;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ButtonDefaults.ScopedContent((ContentSpec) this.value, (Modifier2) this.modifier, (Function3) this.content, composer, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerObject;
                // The mask is the fixed 3079 run through updateChangedFlags, since changed holds
                // the index for this kind.
                SelectionList.Item((Modifier2) this.modifier, this.changed, (SelectionModel) this.value, this.defaultFlags, (SelectionStyle) this.content, composer2, ComposeRuntime.updateChangedFlags(3079));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerObject;
                TextRows.TitledRow((String) this.value, (String) this.modifier, (Function0) this.content, composer3, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerObject;
                Resources.Content(this.value, this.changed, (ResourceHolder) this.modifier, (ComposableLambda) this.content, composer4, ComposeRuntime.updateChangedFlags(this.defaultFlags | 1));
                return Unit.INSTANCE;
            // Kind 4 ends here, as does any kind outside 0 to 3 passed to the generic constructor.
            default:
                Composer composer5 = (Composer) composerObject;
                SdkUtils.StyledContent((Modifier2) this.modifier, (TextStyleSpec) this.value, (ComposableLambda) this.content, composer5, ComposeRuntime.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
