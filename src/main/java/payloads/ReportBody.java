package payloads;

/** The body of a report that a ReportPayload carries; nothing reads its content. */
public final class ReportBody {
}
