package attachmentclicks

/** The click on an attachment row (kind 0 a failed one, 1 a sent one): hands the item to onItemClick. */
class AttachmentClickAction(
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val item: Any?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onItemClick(item)
    }
}
