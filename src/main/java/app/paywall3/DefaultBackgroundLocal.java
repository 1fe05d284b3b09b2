/*
 * Background source whose value is always the bundled default_background drawable id, fixed when
 * the object is built.
 */
package app.paywall3;

import ai.ixtalia.android.R;
import app.text.LogFormatter;

public final class DefaultBackgroundLocal extends BackgroundSource {

    public final Integer resource;

    public DefaultBackgroundLocal() {
        super();
        this.resource = R.drawable.default_background;
    }

    @Override
    public final Object getValue() {
        return this.resource;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            // Every instance holds the same drawable, so any two instances are equal whether or
            // not they are the same object.
            return !(object instanceof DefaultBackgroundLocal) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashing the same fixed drawable id gives equal instances equal hash codes, as equals
        // requires.
        return Integer.hashCode(R.drawable.default_background);
    }

    @Override
    public final String toString() {
        return LogFormatter.join("Local(resource=", R.drawable.default_background, ')');
    }
}
