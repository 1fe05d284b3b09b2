// Stand-in for Play Billing's BillingResult under the name app.task.BillingResult (obfuscated fields, AAR-only): a the
// response code, b the sub response code, c the debug message.
package app.task;

public class BillingResult {
    public final int a;
    public final int b;
    public final String c;

    public BillingResult(int responseCode, int subResponseCode, String debugMessage) {
        this.a = responseCode;
        this.b = subResponseCode;
        this.c = debugMessage;
    }
}
