// Stand-in for Google Play services' Block Store read request (AAR-only): the keys to read, or all keys.
package requests;

import java.util.List;

public final class ReadRequest {
    public final List<String> keys;
    public final boolean readAll;

    public ReadRequest(List<String> keys, boolean readAll) {
        this.keys = keys;
        this.readAll = readAll;
    }
}
