// Stand-in for AndroidX ProfileInstaller's startup initializer (AAR-only): no ahead-of-time profile is installed here.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
