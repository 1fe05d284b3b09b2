/*
 * Holds an error to record: the exception and reason text, extra information, a fatal flag, a
 * build id, loading units and stack trace elements. equals and hashCode compare all seven fields
 * through deepEquals and deepHashCode, and toString lists them by name. PigeonMessageHandler reads
 * one of these as the first argument of the recordError message.
 */
package crashlytics;

import app.util5.ComposeUtilKtKt;

import java.util.List;

public final class RecordErrorRequest {
    public final String buildId;
    public final String exception;
    public final boolean fatal;
    public final String information;
    public final List loadingUnits;
    public final String reason;
    public final List stackTraceElements;

    /**
     * Parameters run exception, information, reason, fatal, buildId, loadingUnits,
     * stackTraceElements, which differs from the field declaration order. Swapping two of the
     * strings still compiles but mislabels them.
     */
    public RecordErrorRequest(String str, String str2, String str3, boolean z, String str4, List list, List list2) {
        this.exception = str;
        this.information = str2;
        this.reason = str3;
        this.fatal = z;
        this.buildId = str4;
        this.loadingUnits = list;
        this.stackTraceElements = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        // As with the stack frame class, an exact class match is needed and null returns false.
        if (obj == null || !obj.getClass().equals(RecordErrorRequest.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        RecordErrorRequest recordErrorRequest = (RecordErrorRequest) obj;
        return ComposeUtilKtKt.deepEquals(this.exception, recordErrorRequest.exception) && ComposeUtilKtKt.deepEquals(this.information, recordErrorRequest.information) && ComposeUtilKtKt.deepEquals(this.reason, recordErrorRequest.reason) && ComposeUtilKtKt.deepEquals(this.fatal, recordErrorRequest.fatal) && ComposeUtilKtKt.deepEquals(this.buildId, recordErrorRequest.buildId) && ComposeUtilKtKt.deepEquals(this.loadingUnits, recordErrorRequest.loadingUnits) && ComposeUtilKtKt.deepEquals(this.stackTraceElements, recordErrorRequest.stackTraceElements);
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and folds in each field in constructor order,
        // multiplying by 31 between them, so reordering the fields changes every hash.
        return ComposeUtilKtKt.deepHashCode(this.stackTraceElements) + ((ComposeUtilKtKt.deepHashCode(this.loadingUnits) + ((ComposeUtilKtKt.deepHashCode(this.buildId) + ((ComposeUtilKtKt.deepHashCode(this.fatal) + ((ComposeUtilKtKt.deepHashCode(this.reason) + ((ComposeUtilKtKt.deepHashCode(this.information) + ((ComposeUtilKtKt.deepHashCode(this.exception) + (RecordErrorRequest.class.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecordErrorRequest(exception=");
        sb.append((Object) this.exception);
        sb.append(", information=");
        sb.append((Object) this.information);
        sb.append(", reason=");
        sb.append((Object) this.reason);
        sb.append(", fatal=");
        sb.append(this.fatal);
        sb.append(", buildId=");
        sb.append((Object) this.buildId);
        sb.append(", loadingUnits=");
        sb.append(this.loadingUnits);
        sb.append(", stackTraceElements=");
        sb.append(this.stackTraceElements);
        sb.append(')');
        return sb.toString();
    }
}
