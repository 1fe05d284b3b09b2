/*
 * PreloadState whose only data is preloadRequested; equals and hashCode use just that flag, so
 * LoadingState(true) equals any other LoadingState(true) but never an UnavailableState(true).
 */
package app.offers;

import app.avatar2.StringHelpers;

public final class LoadingState implements PreloadState {

    public final boolean preloadRequested;

    public LoadingState(boolean preloadRequested) {
        this.preloadRequested = preloadRequested;
    }

    @Override
    public final boolean isPreloadRequested() {
        return this.preloadRequested;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LoadingState) {
                LoadingState other = (LoadingState) o;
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
        // Yields text such as Loading(preloadRequested=true), with the closing parenthesis
        // appended after the flag.
        return StringHelpers.appendBooleanAndChar(new StringBuilder("Loading(preloadRequested="), preloadRequested, ')');
    }
}
