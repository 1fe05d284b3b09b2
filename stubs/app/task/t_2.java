// Stand-in for Play Billing's ProductDetails (obfuscated name app.task.t_2, AAR-only): no store answers here, so
// none is ever made by a query; only its type is used.
package app.task;

public final class t_2 {
}
