package hashing;

/** One step of a data class's hashCode: adds a field's hash to the running hash, then multiplies. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
