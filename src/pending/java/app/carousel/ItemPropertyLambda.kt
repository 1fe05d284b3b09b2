/*
 * Each kind reads one property at call time from owner.variant.value, cast to ItemVariant?, and
 * falls back to owner.spec when the variant or its override is null. Kind 12 differs: it computes
 * a variant from screen class, selection state, content type and matcher inputs instead of reading
 * one.
 */
package app.carousel

import androidx.compose.ui.unit.Dp
import content.SelectedContent
import matching.VariantMatcher
import ui.ColorMapper
import ui.DisplaySpec
import ui.PaddingMapper
import ui.VariantResolver
import variants.ItemVariant
import variants.ScreenClass
import variants.SelectionState

// Resolves one property of a carousel item: the active variant's value if it has one, else the item's default.
class ItemPropertyLambda(
    val owner: CarouselItemState,
    val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        // Most kinds read from variant.overrides, while header, footer, action and badge (kinds 1,
        // 2, 8, 13) come straight from the variant.
        0 -> (owner.variant.value as ItemVariant?)?.overrides?.arrangement ?: owner.spec.arrangement
        1 -> (owner.variant.value as ItemVariant?)?.header ?: owner.spec.header
        2 -> (owner.variant.value as ItemVariant?)?.footer ?: owner.spec.footer
        3 -> (owner.variant.value as ItemVariant?)?.overrides?.columns ?: owner.spec.columns
        4 -> (owner.variant.value as ItemVariant?)?.overrides?.indicatorVisible ?: owner.spec.indicatorVisible
        // Only override colours go through ColorMapper; the spec colour is returned as it is, and
        // the same holds for padding below.
        5 -> (owner.variant.value as ItemVariant?)?.overrides?.secondaryColor?.let {
            ColorMapper.toColor(it, false)
        } ?: owner.spec.secondaryColor
        6 -> (owner.variant.value as ItemVariant?)?.overrides?.primaryColor?.let {
            ColorMapper.toColor(it, false)
        } ?: owner.spec.primaryColor
        7 -> (owner.variant.value as ItemVariant?)?.overrides?.padding?.let {
            PaddingMapper.toPadding(it)
        } ?: owner.spec.padding
        8 -> (owner.variant.value as ItemVariant?)?.action ?: owner.spec.action
        // Only the override radius needs toFloat; the spec radius goes to Dp directly.
        9 -> Dp(
            ((owner.variant.value as ItemVariant?)?.overrides?.cornerRadius?.toFloat() ?: owner.spec.cornerRadius),
        )
        10 -> Dp(
            (owner.variant.value as ItemVariant?)?.overrides?.elevation ?: owner.spec.elevation,
        )
        // The key ignores variants entirely.
        11 -> owner.spec.key
        12 -> {
            val screenClass = ScreenClass.from(owner.screenInfo.value)
            val selectionState = if (owner.selection.isSelected()) {
                SelectionState.SELECTED
            } else {
                SelectionState.DEFAULT
            }
            val variants = owner.spec.variants
            val contentType = owner.selection.contentType()
            // The selected item's id serves as template; it is null when the provider returns no
            // selection.
            val template = (owner.selectedContentProvider.invoke()
                as SelectedContent?)?.item?.id
            val extras = owner.extrasProvider.invoke()
                as Map<*, *>?
            val bounds = owner.bounds.value
            // All inputs are read at call time, so a later call after screenInfo, bounds or
            // selection change can resolve another variant.
            VariantResolver.resolve(
                variants,
                screenClass,
                contentType,
                selectionState,
                VariantMatcher(template, extras, bounds, 4),
            ) as ItemVariant?
        }
        13 -> (owner.variant.value as ItemVariant?)?.badge
            ?: owner.spec.badge
        // Both paths produce a DisplaySpec: an override goes through DisplaySpec.of, the spec
        // default through DisplaySpec.fromDefault.
        14 -> (owner.variant.value as ItemVariant?)?.overrides?.typography?.let {
            DisplaySpec.of(it.value())
        } ?: DisplaySpec.fromDefault(owner.spec.typography)
        // Any kind above 15 falls to the else branch and reads autoScroll.
        15 -> (owner.variant.value as ItemVariant?)?.overrides?.alignment ?: owner.spec.alignment
        else -> (owner.variant.value as ItemVariant?)?.overrides?.autoScroll ?: owner.spec.autoScroll
    }
}
