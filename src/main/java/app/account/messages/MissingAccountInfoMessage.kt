/*
 * Supplies the fixed error text used when extra account info is added before any account info has
 * been set.
 */
package app.account.messages

internal object MissingAccountInfoMessage : () -> String {
    override fun invoke(): String =
        "Failed to add Account ExtraInfo because no Account Info exist yet. Please call `setAccountInfo` first."
}
