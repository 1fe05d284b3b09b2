/*
 * Wraps a destination event record as one kind of product selection.
 */
package app.checkout

data class NavigateTo(
  val destination: EventRecord,
) : ProductSelection
