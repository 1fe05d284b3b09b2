// Stand-in for Compose foundation's default placement spec of a lazy item (AAR-only); nothing animates here.
package common;

public final class CommonParams {
    public static final Object DEFAULT = new Object();

    private CommonParams() {
    }
}
