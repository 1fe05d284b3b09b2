package app.audio;

/**
 * An audio output the session can route to. Devices of the same kind are equal, except Bluetooth
 * ones, which also compare their names.
 */
public abstract class AudioDevice {
    public final String name;

    protected AudioDevice(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && name.equals(((AudioDevice) other).name);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(name=" + name + ")";
    }
}
