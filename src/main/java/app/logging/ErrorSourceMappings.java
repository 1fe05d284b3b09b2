package app.logging;

/**
 * The case each ErrorSource takes in the log switches (ordinal to case; the same cases LogRouter groups): 1 debug,
 * 2 error, 3 warn, 4 info.
 */
public final class ErrorSourceMappings {
    public static final int[] $SwitchMap$app$logging$ErrorSource;
    /** The same table, under the name the Kotlin callers read. */
    public static final int[] ordinalCases;

    private ErrorSourceMappings() {
    }

    static {
        int[] cases = new int[ErrorSource.values().length];
        for (ErrorSource source : ErrorSource.values()) {
            switch (source) {
                case ERROR: case VALIDATION: case DATA: case PERMISSION: case GOOGLE_ERROR: case AMAZON_ERROR:
                    cases[source.ordinal()] = 2;
                    break;
                case WARNING: case CACHE: case BILLING: case FLAG_CENTER:
                    cases[source.ordinal()] = 3;
                    break;
                case INFO: case CONSENT:
                    cases[source.ordinal()] = 4;
                    break;
                default:
                    cases[source.ordinal()] = 1;
            }
        }
        $SwitchMap$app$logging$ErrorSource = cases;
        ordinalCases = cases;
    }
}
