// Stand-in for the monitoring SDK's message builders (AAR-only) under the name the code calls, picked by kind; kind 3
// tells that no slow frames were collected for a view.
package ch;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0<String> {
    private final Object value;
    private final int kind;

    public b_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        return "No slow frames collected for view " + value + " (kind " + kind + ")";
    }
}
