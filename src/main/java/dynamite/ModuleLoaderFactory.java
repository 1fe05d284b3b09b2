/*
 * Creates a module from a context, a name and a source of module versions.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.internal.measurement.vf_2;

public interface ModuleLoaderFactory {
    vf_2 createModule(Context context, String name, ModuleVersionSource source);
}
