/*
 * Mutable holder for a report body and its label; both fields start as null.
 */
package datadog.logs.messages;

import payloads.ReportBody;

public final class ReportPayload {
    public ReportBody body;
    public String label;

}
