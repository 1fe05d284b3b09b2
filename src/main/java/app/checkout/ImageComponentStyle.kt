/*
 * Holds the resolved look of an image component together with the purchase context it is shown in,
 * as one immutable value. The size, package, offer, tab index and eligibility fields are overrides
 * of StyleComponent or DetailHolder members, so shared code can read them without knowing the
 * image type.
 */
package app.checkout

import app.components.StyleComponent
import app.image.Sources
import app.layout.ItemLayout
import app.logging.model.PurchasePackage
import app.paywall3.StoreType
import app.style.BorderStyle
import app.style.ResultInput
import app.style.ShadowStyle
import app.util5.PurchaseInfo
import app.sntp.w0_2
import j0.u1_2
import app.compose4.j_2

/**
 * The generated equals, hashCode and copy cover only constructor fields, so components and clip do
 * not affect equality.
 */
data class ImageComponentStyle(
    val sources: Sources,
    val visible: Boolean,
    override val size: ItemLayout,
    val padding: u1_2,
    val margin: u1_2,
    val shape: w0_2?,
    val border: BorderStyle?,
    val shadow: ShadowStyle?,
    val overlay: ResultInput?,
    val contentScale: j_2,
    override val rcPackage: PurchasePackage?,
    override val resolvedOffer: PurchaseInfo?,
    override val tabIndex: Int?,
    override val offerEligibility: StoreType?,
    val overrides: List<*>,
    val ignoreTopWindowInsets: Boolean
) : StyleComponent, DetailHolder {
    /** An image has no child components. */
    @JvmField
    val components: List<OfferWithSize> = emptyList()

    /** An image is clipped to its shape when it has one. */
    val clip: Boolean
        get() = shape != null
}
