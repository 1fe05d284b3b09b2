/*
 * Maps simple components to partials that need no style resolution, with kind choosing the
 * component type. Kind 1 is the exception: it returns a Boolean test. The companion object holds
 * one shared instance for each kind.
 */
package app.checkout

import components.PackageComponent
import components.PaywallComponent
import components.PurchaseButtonComponent
import components.SpacerComponent
import components.StickyFooterComponent
import components.TabControlComponent
import presentation.PackagePartial
import presentation.PurchaseButtonPartial
import presentation.SpacerPartial
import presentation.TabControlPartial
import results.Success

class ResultMapper(private val kind: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when (kind) {
    0 -> Success(SpacerPartial(p1 as SpacerComponent))
    // Returns a Boolean instead of a result: true only when the paywall component is a sticky
    // footer.
    1 -> p1 as PaywallComponent is StickyFooterComponent
    2 -> Success(PurchaseButtonPartial(p1 as PurchaseButtonComponent))
    3 -> Success(TabControlPartial(p1 as TabControlComponent))
    else -> Success(PackagePartial(p1 as PackageComponent))
  }

  /**
   * In order, these are kinds 0 to 4: spacer, sticky footer test, purchase button, tab control and
   * package.
   */
  companion object {
    @JvmField
    val ENTRY_MAPPER = ResultMapper(0)

    @JvmField
    val LIST_MAPPER = ResultMapper(1)

    @JvmField
    val DETAIL_MAPPER = ResultMapper(2)

    @JvmField
    val ROUTE_MAPPER = ResultMapper(3)

    @JvmField
    val ACTION_MAPPER = ResultMapper(4)
  }
}
