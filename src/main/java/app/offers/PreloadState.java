/*
 * State that records whether a preload was requested, with a helper that returns a copy in which
 * it is.
 */
package app.offers;

import app.errors.ErrorReporter;

public interface PreloadState {
    boolean isPreloadRequested();

    default PreloadState withPreloadRequested() {
        Object result;
        if (this instanceof LoadingState) {
            result = new LoadingState(true);
        } else if (this instanceof UnavailableState) {
            result = new UnavailableState(true);
        } else if (this instanceof StepResult) {
            result = StepResult.copy((StepResult) this, null, 23);
        } else {
            // Any implementation other than the three handled reports an unreachable case and
            // yields null.
            ErrorReporter.reportUnreachable();
            result = null;
        }

        return (PreloadState) result;
    }
}
