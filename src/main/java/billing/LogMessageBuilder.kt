package billing

import app.logging.LogCategory

/** Builds a purchases log line when it is logged. kind 1: the receipts being saved with their products. */
class LogMessageBuilder(@JvmField val category: LogCategory, @JvmField val value: Any?, @JvmField val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        1 -> "Saving receipts with their products: $value"
        else -> value.toString()
    }
}
