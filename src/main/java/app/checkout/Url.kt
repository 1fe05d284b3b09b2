/*
 * Event record carrying a non-empty URL map, an open method and an interaction value.
 */
package app.checkout

import app.partial.OpenMethod
import results.NonEmptyMap

data class Url(
  val urls: NonEmptyMap,
  val method: OpenMethod,
  val componentInteractionValue: String,
) : EventRecord
