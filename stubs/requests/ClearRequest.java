// Stand-in for Google Play services' Block Store delete request (AAR-only): the keys to delete, or all keys.
package requests;

import java.util.List;

public final class ClearRequest {
    public final List<String> keys;
    public final boolean clearAll;

    public ClearRequest(List<String> keys, boolean clearAll) {
        this.keys = keys;
        this.clearAll = clearAll;
    }
}
