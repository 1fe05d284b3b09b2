package results;

import kotlin.ResultKt;

/** Checks on the results a suspended body is resumed with. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure a result holds; a plain value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The failure marker holding exception, as a failed result carries it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
