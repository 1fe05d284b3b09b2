/*
 * Carries a successful outcome's nullable body as a Result and a FetchOutcome.
 */
package result

data class Success(
    val body: Any?
) : Result<Any?>(), FetchOutcome
