package utilities

/** Why a batch file was removed; its text goes into the batch-deleted metric. */
open class RemovalReason(private val label: String) {
    override fun toString(): String = label
}
