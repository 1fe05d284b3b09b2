/*
 * Product selection holding an optional package and resolved offer, described as
 * "in_app_checkout".
 */
package app.checkout

import app.util5.PurchaseInfo

data class PurchasePackage(
  val rcPackage: app.logging.model.PurchasePackage?,
  val resolvedOffer: PurchaseInfo?,
) : ProductSelection {
  override fun getDescription(): String = "in_app_checkout"
}
