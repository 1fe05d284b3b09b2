package ownership

/**
 * Told whether the page reported that the user owns the item.
 */
class OwnershipCallback(private val onResult: (Boolean) -> Unit) {
    fun invoke(owned: Boolean) {
        onResult(owned)
    }
}
