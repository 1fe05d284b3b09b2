/*
 * Chains the receipt sync steps: a null purchase-updates error starts a user-data fetch through
 * owner.queue, while a non-null one goes straight to onFailure. The user-data response sends the
 * items and the user's marketplace to owner.uploader, with callbacks wrapped by a
 * ReceiptResultHandler.
 */
package app.receipt

import app.logging.model.PurchaseError
import com.amazon.device.iap.model.UserData
import java.util.Date

internal class ReceiptRequestHandler(
  private val owner: ReceiptSyncManager,
  private val items: Set<UnmanagedConsumable>,
  private val onSuccess: (List<Transaction>) -> Unit,
  private val onFailure: (PurchaseError) -> Unit
) {
  fun getUserDataResponseHandler(event: UserData) {
    // Taken when the user data arrives, and later passed to finishUpload on either outcome.
    val currentDate = Date()

    val marketplace = event.marketplace

    val handler = ReceiptResultHandler(owner, currentDate, items, onSuccess, onFailure)

    // Upload the items for the user's marketplace.
    owner.uploader.upload(items, marketplace, handler.success, handler.failure)
  }

  fun getPurchaseUpdatesResponseHandler(event: PurchaseError?) {
    if (event == null) {
      // No error: fetch the user data, then upload.
      owner.queue.getUserData(ReceiptRequestHandler(owner, items, onSuccess, onFailure)::getUserDataResponseHandler, onFailure)
    } else {
      onFailure(event)
    }
  }
}
