/*
 * Composable content lambda with two layouts, chosen by which constructor ran and recorded in
 * mode. Each constructor fills the shared Any? slots with different things, and invoke casts them
 * back per mode. Mode 0 forwards its values to SubscriptionSection with recomputed flags and no
 * skip check. Mode 1 renders HeaderRow; when selected is true and an overlay is present, it first
 * emits a box node and draws HeaderRow and then the overlay inside it, otherwise it draws
 * HeaderRow alone.
 */
@file:Suppress("UNCHECKED_CAST")

package app.restore

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.listeners.ContentListener
import app.settings.SettingsState
import app.theme.AppTheme
import app.util5.HeaderRow
import app.util5.SubscriptionSection
import j0.f2_2
import kotlin.jvm.internal.Lambda

class ItemContentLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set by the constructor to 0 or 1; invoke treats every value other than 0 like 1.
     */
    @JvmField val mode: Int
    @JvmField val label: String
    /**
     * This and the following Any? slots hold different types per mode, so every read in invoke
     * casts to whatever the matching constructor stored.
     */
    @JvmField val owner: Any?
    @JvmField val items: Any?
    @JvmField val icon: Any?
    @JvmField val modifier: Any?
    @JvmField val selected: Boolean
    @JvmField val onClick: Any?

    constructor(label: String, owner: AppTheme, items: SettingsState, icon: List<*>, modifier: Modifier, selected: Boolean, onClick: Function1<*, *>, flags: Int) : super(2) {
        this.mode = 0
        this.label = label
        this.owner = owner
        this.items = items
        this.icon = icon
        this.modifier = modifier
        this.selected = selected
        this.onClick = onClick
    }

    /**
     * Sets mode 1 and maps its arguments onto the shared slots: overlay into owner, values into
     * items, extra into icon, content into modifier and listener into onClick.
     */
    constructor(selected: Boolean, overlay: Function2<*, *, *>?, label: String, values: Map<*, *>, extra: r9.b_2, content: Function2<*, *, *>, listener: ContentListener) : super(2) {
        this.mode = 1
        this.selected = selected
        this.owner = overlay
        this.label = label
        this.items = values
        this.icon = extra
        this.modifier = content
        this.onClick = listener
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                SubscriptionSection(label, owner as AppTheme, items as SettingsState, icon as List<*>, modifier as Modifier, selected, onClick as Function1<*, *>, composer, updateChangedFlags(1))
            }
            else -> {
                val extra = icon as r9.b_2
                val values = items as Map<*, *>
                val overlay = owner as Function2<Composer, Int, Any?>?
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else if (selected && overlay != null) {
                    // The two branches use different replace-group keys, so toggling selected or
                    // dropping the overlay replaces the group's slots rather than reusing the
                    // other branch's.
                    composer.startReplaceGroup(977293766)
                    val fillMaxSize = f2_2.c
                    val content = modifier as Function2<*, *, *>
                    val listener = onClick as ContentListener
                    // Box stacking the overlay above the header, emitted directly on the composer.
                    val measurePolicy = j0.p_2.d(a2.b_2.a, false)
                    // The key hash is stored in a remembered slot and applied to the node only on
                    // insertion or when it differs from the stored value.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = a2.a_2.c(fillMaxSize, composer)
                    val factory = z2.g_2.b
                    // A new node is created while inserting; on recomposition the existing node is
                    // reused and its properties are updated by the calls below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    k1.p_2.D(z2.g_2.f, measurePolicy, composer)
                    k1.p_2.D(z2.g_2.e, localMap, composer)
                    val setKeyHash = z2.g_2.g
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        composer.updateRememberedValue(keyHash)
                        composer.apply(keyHash, setKeyHash)
                    }
                    k1.p_2.D(z2.g_2.d, materialized, composer)
                    HeaderRow(label, values, extra, content, listener, composer, 0)
                    overlay.invoke(composer, 0)
                    // endNode has to close the node before the replace group ends, mirroring the
                    // start order.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(977955399)
                    val content = modifier as Function2<*, *, *>
                    val listener = onClick as ContentListener
                    HeaderRow(label, values, extra, content, listener, composer, 0)
                    composer.endReplaceGroup()
                }
            }
        }
    }
}
