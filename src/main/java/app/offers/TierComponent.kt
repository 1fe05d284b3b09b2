package app.offers

import android.net.Uri
import paywallui.PaywallMode
import app.format.PackageGroup
import app.format.PackageStyle

/** A tier's image. */
class TierImage(val uri: Uri)

/**
 * The template component a paywall's package buttons belong to: its configuration (multi-tier or
 * not), its layout, the image of each tier by id, and each tier's colours (the default when a tier
 * has none of its own).
 */
class TierComponent(
    val config: Any,
    val layout: PaywallMode,
    val images: Map<String, TierImage>,
    private val styles: Map<String, PackageStyle>,
    private val defaultStyle: PackageStyle,
) {
    fun style(group: PackageGroup): PackageStyle = styles[group.id] ?: defaultStyle
}
