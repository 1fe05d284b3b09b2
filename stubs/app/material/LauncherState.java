// Stand-in for Material 3's SnackbarHostState under the name app.material.LauncherState (AAR-only): current is the
// message shown now (null: none; nothing shows one here).
package app.material;

public class LauncherState {
    public Object current;
}
