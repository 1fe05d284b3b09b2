/*
 * Builds a log line from the source's tags joined with no separator, a space, then the receipt
 * JSON after a newline.
 */
package app.receipt

import app.logging.ErrorSource
import org.json.JSONObject

internal class ReceiptDataLogger(
  private val receipts: ErrorSource,
  private val receiptData: JSONObject
) {
  fun invoke() =
    "${receipts.tags().joinToString("")} " + "Received receipt data: \n %s".format(receiptData.toString())
}
