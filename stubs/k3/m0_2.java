// Stand-in for a Compose UI text type under its short name (k3.m0_2, AAR-only); callers only cast to it.
package k3;

public final class m0_2 {
}
