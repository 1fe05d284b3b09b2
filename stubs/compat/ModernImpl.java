// Stand-in for an AndroidX compat helper's API 28+ implementation (AAR-only); the code only constructs it.
package compat;

public final class ModernImpl {
}
