/*
 * Holds one non-null AppHelper in a final public field named value.
 */
package app.billing;

import app.helper.AppHelper;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder {
    @NotNull
    public final AppHelper value;

    public ValueHolder(@NotNull AppHelper value) {
        this.value = value;
    }
}
