package enums;

/** The values of an int-backed enum with count entries: 1 to count, in order; a value's ordinal is one less. */
public final class IntHash {
    public static int ordinal(int value) {
        return value - 1;
    }

    /** The same values as a list. */
    public static java.util.List<Integer> allValues(int count) {
        java.util.List<Integer> values = new java.util.ArrayList<>(count);
        for (int i = 1; i <= count; i++) {
            values.add(i);
        }
        return values;
    }

    /** The same values as a list, under the name some parsers call. */
    public static java.util.List<Integer> ordinals(int count) {
        return allValues(count);
    }

    /** The same values, under the name some parsers call. */
    public static int[] valuesOf(int count) {
        return values(count);
    }

    /** The same values, under the name the GraphQL parser calls. */
    public static int[] valuesFor(int count) {
        return values(count);
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** An int-backed enum value's hash: its ordinal's. */
    public static int hash(int value) {
        return Integer.hashCode(ordinal(value));
    }
}
