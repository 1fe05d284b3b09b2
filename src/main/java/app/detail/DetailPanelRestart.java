/*
 * Keeps every argument of one renderDetailPanel call in final fields set once at construction. On
 * invoke it passes them back in the same order, together with the composer it is given. It holds
 * no other state, so every invoke replays the same arguments.
 */
package app.detail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The block ComposeUtils.renderDetailPanel leaves to run itself again with the arguments it had (changed, changed1
 * and defaults as the caller gave them). It waits in pending with ComposeUtils.
 */
public final class DetailPanelRestart implements Function2<Object, Object, Object> {
    /**
     * The fields follow renderDetailPanel's parameters one to one and in its order; fieldColor is
     * kept as the raw long and maxHeight as the float that call takes.
     */
    public final String title;
    public final String label;
    public final Function1 onClickItem;
    public final app.sntp.Color2 borderColor;
    public final long fieldColor;
    public final int maxLines;
    public final boolean singleLine;
    public final Function1 onAction;
    public final int keyboardType;
    public final int imeAction;
    public final boolean showTrailingIcon;
    public final Function2 leadingContent;
    public final boolean enabled;
    public final float maxHeight;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DetailPanelRestart(String title, String label, Function1 onClickItem, app.sntp.Color2 borderColor,
            long fieldColor, int maxLines, boolean singleLine, Function1 onAction, int keyboardType, int imeAction,
            boolean showTrailingIcon, Function2 leadingContent, boolean enabled, float maxHeight, int changed,
            int changed1, int defaults) {
        this.title = title;
        this.label = label;
        this.onClickItem = onClickItem;
        this.borderColor = borderColor;
        this.fieldColor = fieldColor;
        this.maxLines = maxLines;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.showTrailingIcon = showTrailingIcon;
        this.leadingContent = leadingContent;
        this.enabled = enabled;
        this.maxHeight = maxHeight;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        ((Number) flags).intValue();
        // The composer must be a runtime.ComposerImpl, or the cast throws ClassCastException.
        // changed goes in with its lowest bit set (6 becomes 7) and changed1 as it is, each
        // through k1.p_2.F; defaults goes straight through.
        app.util5.ComposeUtils.renderDetailPanel(title, label, onClickItem, borderColor, fieldColor, maxLines,
                singleLine, onAction, keyboardType, imeAction, showTrailingIcon, leadingContent, enabled, maxHeight,
                (runtime.ComposerImpl) composer, k1.p_2.F(changed | 1), k1.p_2.F(changed1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
