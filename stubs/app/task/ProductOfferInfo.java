// Stand-in for Play Billing's UnfetchedProduct (a product a details query found nothing for) under the name
// app.task.ProductOfferInfo (AAR-only): no store answers here, so none is made; only its type is used.
package app.task;

public final class ProductOfferInfo {
}
