/*
 * Text resource holding a single int resource id. Equality and hash code depend on that id alone,
 * so two instances with the same id are equal and interchangeable as map keys. For id 7, toString
 * gives Fallback(fallbackTextRes=7).
 */
package app.survey2;

import util.TextResource;

public final class FallbackText extends TextResource {
    public final int fallbackTextRes;

    public FallbackText(int fallbackTextRes) {
        this.fallbackTextRes = fallbackTextRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FallbackText)) return false;

            FallbackText other = (FallbackText) obj;

            if (fallbackTextRes == other.fallbackTextRes) return true;

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(fallbackTextRes);
    }

    @Override
    public final String toString() {
        return new StringBuilder("Fallback(fallbackTextRes=").append(fallbackTextRes).append(')').toString();
    }
}
