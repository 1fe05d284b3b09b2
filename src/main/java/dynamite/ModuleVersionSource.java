/*
 * Reports a module's version by context and name, remote or local.
 */
package dynamite;

import android.content.Context;

public interface ModuleVersionSource {
    int getModuleVersion(Context context, String name, boolean remote);

    int getLocalVersion(Context context, String name);
}
