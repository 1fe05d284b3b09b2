@file:JvmName("PurchasesLog")

package billing

import app.logging.LogCategory
import common.LogHelper

/**
 * Logs a purchases line in its category: debug lines at debug level, warnings at warn, the rest at
 * info; the tag is "[Purchases] - " and the category's symbols.
 */
fun log(category: LogCategory, message: () -> String) {
    val tag = "[Purchases] - " + category.symbols().joinToString("")
    val handler = LogHelper.handler
    when (category) {
        LogCategory.DEBUG -> handler.debug(tag, message())
        LogCategory.WARNING, LogCategory.GOOGLE_WARNING -> handler.warn(tag, message())
        else -> handler.info(tag, message())
    }
}
