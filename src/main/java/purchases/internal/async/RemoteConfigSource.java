/*
 * Value object holding a URL with int priority and weight; equals, hashCode and toString all cover
 * these same three fields.
 */
package purchases.internal.async;

import com.google.android.gms.internal.firebase_auth_api.d3_2;
import app.strings.ClassRegistry;

public final class RemoteConfigSource {
    public final String url;
    public final int priority;
    public final int weight;

    public RemoteConfigSource(String url, int priority, int weight) {
        this.url = url;
        this.priority = priority;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        // A reference to the same object is equal at once. Otherwise all three fields must match,
        // with url compared by String.equals.
        if (this != o) {
            if (!(o instanceof RemoteConfigSource)) {
                return false;
            }
            RemoteConfigSource remoteConfigSource = (RemoteConfigSource) o;
            if (!url.equals(remoteConfigSource.url) || priority != remoteConfigSource.priority || weight != remoteConfigSource.weight) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The url's hash times 31 goes with priority into d3_2.F, and the weight's hash is added
        // to that result.
        return Integer.hashCode(weight) + d3_2.F(priority, this.url.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RemoteConfigSource(url=");
        sb.append(url);
        sb.append(", priority=");
        sb.append(priority);
        sb.append(", weight=");
        // ClassRegistry.appendField finishes the text with the weight and the closing ')' and
        // supplies the returned string.
        return ClassRegistry.appendField(sb, weight, ')');
    }
}
