// Stand-in for Kotlin reflection's internal descriptor renderer (kotlin-reflect internals under the name the code calls):
// a value parameter's name, for a joined argument list.
package render;

import descriptorimpl.ValueParamDesc;
import kotlin.jvm.functions.Function1;

public final class ValueParameterLabel implements Function1<Object, CharSequence> {
    public static final ValueParameterLabel INSTANCE = new ValueParameterLabel();

    @Override
    public CharSequence invoke(Object parameter) {
        return ((ValueParamDesc) parameter).getName().toString();
    }
}
