// Stand-in for AndroidX Loader's view model (AAR-only) under the name the code calls: the loaders by id (b) and the
// factory that makes it (d).
package b7;

import android.util.SparseArray;

public final class c_2 {
    public static final qo.t_2.Factory d = (modelClass, extras) -> new c_2();

    public final SparseArray<a_2> b = new SparseArray<>();
}
