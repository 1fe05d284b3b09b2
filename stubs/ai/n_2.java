// Stand-in for the media library's HTTP data source factory (AAR-only) under the name the code calls: e makes an HTTP
// data source (no network is read here).
package ai;

import l7.g_2;
import l7.h_2;

public final class n_2 implements g_2 {
    public final int kind;

    public n_2(int kind) {
        this.kind = kind;
    }

    @Override
    public h_2 e() {
        return new h_2() {
        };
    }
}
