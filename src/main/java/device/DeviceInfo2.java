package device;

/**
 * A small value its creator picks by kind: made from a pair of strings (kind 0), or from a kind alone, for an observer
 * that only tells its kind apart.
 */
public final class DeviceInfo2 {
    public final int kind;
    public final String first;
    public final String second;

    public DeviceInfo2(int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    public DeviceInfo2(String first, String second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }
}
