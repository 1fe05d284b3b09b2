/*
 * Sealed, covariant root for outcome types such as Success.
 */
package result

sealed class Result<out T>
