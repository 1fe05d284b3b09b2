/*
 * Merges two video partial presentations field by field, with the other's non-null values
 * overriding this one's. Sources, fallback sources, overlay, border and shadow are replaced as
 * whole objects. The nested PartialConfig is merged per field, so an override can change a single
 * flag and keep the rest.
 */
package presentation

import app.partial.PartialConfig
import app.results.ResultInput
import app.results.ColumnSpecProvider
import app.results.ShadowSpec
import app.sources.SourceList

data class PresentedVideoPartial(
    val sources: SourceList?,
    val fallbackSources: SourceList?,
    val overlay: ResultInput?,
    val border: ColumnSpecProvider?,
    val shadow: ShadowSpec?,
    val partial: PartialConfig,
) : PresentedPartial {
    override fun merge(other: PresentedPartial?): PresentedPartial {
        // A null other leaves every field unchanged, and a partial of another type fails this
        // cast.
        val o = other as PresentedVideoPartial?
        val op = o?.partial
        return PresentedVideoPartial(
            sources = o?.sources ?: sources,
            fallbackSources = o?.fallbackSources ?: fallbackSources,
            overlay = o?.overlay ?: overlay,
            border = o?.border ?: border,
            shadow = o?.shadow ?: shadow,
            partial = PartialConfig(
                primary = op?.primary ?: partial.primary,
                secondary = op?.secondary ?: partial.secondary,
                flagA = op?.flagA ?: partial.flagA,
                flagB = op?.flagB ?: partial.flagB,
                flagC = op?.flagC ?: partial.flagC,
                flagD = op?.flagD ?: partial.flagD,
                flagE = op?.flagE ?: partial.flagE,
                layout = op?.layout ?: partial.layout,
                item = op?.item ?: partial.item,
                extra = op?.extra ?: partial.extra,
                tag = op?.tag ?: partial.tag,
                range = op?.range ?: partial.range,
                range2 = op?.range2 ?: partial.range2,
                option = op?.option ?: partial.option,
                mode = op?.mode ?: partial.mode,
            )
        )
    }
}
