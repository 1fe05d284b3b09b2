/*
 * An immutable value holding a library name, whose equality rests on that name alone. hashCode and
 * toString also fold in fixed values for two more settings, so equal names always give equal
 * hashes.
 */
package app.util5;

import app.avatar2.StringHelpers;

public final class MLKitLoggingOptions {
    public final String libraryName;

    public MLKitLoggingOptions(String libraryName) {
        this.libraryName = libraryName;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof MLKitLoggingOptions) {
                MLKitLoggingOptions mlKitLoggingOptions = (MLKitLoggingOptions)o;
                // libraryName is not null-checked, so an instance built with null throws
                // NullPointerException here and in hashCode.
                if (this.libraryName.equals(mlKitLoggingOptions.libraryName)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = 1;
        // Each field is mixed in with a multiply by 1000003 followed by an XOR, in field order.
        hash *= 1000003;
        hash ^= this.libraryName.hashCode();
        hash *= 1000003;
        // enableFirelog is always true (Boolean hash 1231)
        hash ^= 1231;
        hash *= 1000003;
        // firelogEventType is always 1
        hash ^= 1;
        return hash;
    }

    @Override
    public final String toString() {
        return StringHelpers.concat3("MLKitLoggingOptions{libraryName=", this.libraryName, ", enableFirelog=true, firelogEventType=1}");
    }
}
