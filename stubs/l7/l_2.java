// Stand-in for the media library's default data source (AAR-only) under the name the code calls: a context and the
// data source it reads network media through.
package l7;

import android.content.Context;

public final class l_2 implements h_2 {
    public final Context context;
    public final h_2 baseDataSource;

    public l_2(Context context, h_2 baseDataSource) {
        this.context = context;
        this.baseDataSource = baseDataSource;
    }
}
