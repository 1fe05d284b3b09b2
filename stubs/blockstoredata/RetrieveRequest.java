// Stand-in for Google Play services' Block Store retrieve request (AAR-only): the keys asked for, or all keys.
package blockstoredata;

import java.util.List;

public final class RetrieveRequest {
    public final List<String> keys;
    public final boolean retrieveAll;

    public RetrieveRequest(List<String> keys, boolean retrieveAll) {
        this.keys = keys;
        this.retrieveAll = retrieveAll;
    }
}
