/*
 * Immutable holder for a SKU lookup: the SKU list, the marketplace, and the handlers for a
 * received result and for an error. equals compares all four fields by value, and toString labels
 * its output Request.
 */
package app.purchase3;

import app.receipt.ReceiptResultHandler;

import com.google.android.gms.internal.firebase_auth_api.d3_2;

import java.util.List;

// A data class for the SKU list Request
final public class SkuRequest {

  public final List<String> skuList;

  public final String marketplace;

  public final ReceiptResultHandler onReceive;

  public final ReceiptResultHandler onError;

  public SkuRequest(List<String> skuList, String marketplace, ReceiptResultHandler onReceive, ReceiptResultHandler onError) {
    this.skuList = skuList;
    this.marketplace = marketplace;
    this.onReceive = onReceive;
    this.onError = onError;
  }

  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SkuRequest)) {
      return false;
    }
    SkuRequest request = (SkuRequest) obj;
    // Stops at the first unequal field; a null field on this instance throws NullPointerException
    // instead of returning false.
    if (!this.skuList.equals(request.skuList) || !this.marketplace.equals(request.marketplace) || !this.onReceive.equals(request.onReceive) || !this.onError.equals(request.onError)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    // Starts from skuList's hash times 31, mixes in marketplace through d3_2.o, adds onReceive,
    // multiplies by 31 and then adds onError.
    return (this.onError.hashCode() + (this.onReceive.hashCode() + d3_2.o(this.skuList.hashCode() * 31, 31, this.marketplace)) * 31);
  }

  public String toString() {
    StringBuilder sb = new StringBuilder("Request(skuList=");
    sb.append(this.skuList);
    sb.append(", marketplace=");
    sb.append(this.marketplace);
    sb.append(", onReceive=");
    sb.append(this.onReceive);
    sb.append(", onError=");
    sb.append(this.onError);
    return sb.append(")").toString();
  }
}
