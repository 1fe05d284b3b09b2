// Stand-in for Google Play services' API feature descriptor (AAR-only): one feature a service call needs, by name,
// with its old and current version and the flag it is made with (callers only make it).
package registration;

public final class RegistrationAction {
    public final int oldVersion;
    public final long version;
    public final String name;
    public final boolean flag;

    public RegistrationAction(int oldVersion, long version, String name, boolean flag) {
        this.oldVersion = oldVersion;
        this.version = version;
        this.name = name;
        this.flag = flag;
    }
}
