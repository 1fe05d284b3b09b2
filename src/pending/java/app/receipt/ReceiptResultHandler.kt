/*
 * Wraps the upload callbacks so that owner.finishUpload runs first with the outcome flag, date and
 * items, and only then is the caller's callback run.
 */
package app.receipt

import app.logging.model.PurchaseError
import java.util.Date

internal class ReceiptResultHandler(
  private val owner: ReceiptSyncManager,
  private val date: Date,
  private val items: Set<UnmanagedConsumable>,
  private val successCallback: (List<Transaction>) -> Unit,
  private val failureCallback: (PurchaseError) -> Unit
) {
  /**
   * Bound references let the uploader call these private handlers.
   */
  val success = ::onUploadSuccess
  val failure = ::onUploadFailure

  private fun onUploadSuccess(result: List<Transaction>) {
    owner.finishUpload(true, date, items)

    // Call through to the original callback.
    successCallback(result)
  }

  private fun onUploadFailure(error: PurchaseError) {
    owner.finishUpload(false, date, items)

    // Call through to the original callback.
    failureCallback(error)
  }
}
