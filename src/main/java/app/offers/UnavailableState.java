/*
 * PreloadState with the same shape as LoadingState: only preloadRequested, which alone decides
 * equals and hashCode, so UnavailableState(true) equals another UnavailableState(true) but never a
 * LoadingState(true).
 */
package app.offers;

import app.avatar2.StringHelpers;

public final class UnavailableState implements PreloadState {

    public final boolean preloadRequested;

    public UnavailableState(boolean preloadRequested) {
        this.preloadRequested = preloadRequested;
    }

    @Override
    public final boolean isPreloadRequested() {
        return this.preloadRequested;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UnavailableState) {
                UnavailableState other = (UnavailableState) o;
                if (this.preloadRequested == other.preloadRequested) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.preloadRequested);
    }

    @Override
    public final String toString() {
        // Yields text such as Unavailable(preloadRequested=false), with the parenthesis appended
        // after the flag.
        return StringHelpers.appendBooleanAndChar(new StringBuilder("Unavailable(preloadRequested="), preloadRequested, ')');
    }
}
