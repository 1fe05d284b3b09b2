/*
 * Immutable holder for one purchase attempt: the product, the time it started, and the callbacks
 * for success and for error. equals and hashCode both use all four fields, so two requests built
 * from equal values compare equal and hash alike.
 */
package app.purchase3;

import app.billing3.StoreProduct;

import app.coroutine.ActionCallback;

import app.dispatch9.DispatchingFunction;

import java.util.Date;

// A data class for the Purchase Request
final public class PurchaseRequest {

  public final StoreProduct storeProduct;

  public final Date startTime;

  public final ActionCallback onSuccess;

  public final DispatchingFunction onError;

  public PurchaseRequest(StoreProduct storeProduct, Date startTime, ActionCallback onSuccess, DispatchingFunction onError) {
    this.storeProduct = storeProduct;
    this.startTime = startTime;
    this.onSuccess = onSuccess;
    this.onError = onError;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof PurchaseRequest)) {
      return false;
    }
    PurchaseRequest purchaseRequest = (PurchaseRequest) obj;
    // Fields are compared in declaration order and the first mismatch returns false; a null field
    // on this instance throws NullPointerException.
    if (!this.storeProduct.equals(purchaseRequest.storeProduct) || !this.startTime.equals(purchaseRequest.startTime) || !this.onSuccess.equals(purchaseRequest.onSuccess) || !this.onError.equals(purchaseRequest.onError)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Folds the hashes as ((storeProduct*31 + startTime)*31 + onSuccess)*31 + onError with int
    // overflow wrapping; field hashes 1, 2, 3 and 4 give 31810.
    return this.onError.hashCode() + (this.onSuccess.hashCode() + (this.startTime.hashCode() + this.storeProduct.hashCode() * 31) * 31) * 31;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("PurchaseRequest(storeProduct=");
    sb.append(this.storeProduct);
    sb.append(", startTime=");
    sb.append(this.startTime);
    sb.append(", onSuccess=");
    sb.append(this.onSuccess);
    sb.append(", onError=");
    sb.append(this.onError);
    return sb.append(")").toString();
  }
}
