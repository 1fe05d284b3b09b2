// Stand-in for the Kotlin reflection library's KTypeParameter implementation (obfuscated name k30.j1_2): b gives the
// upper bounds (a List of KType) when invoked.
package k30;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.KVariance;

public final class j1_2 implements KTypeParameter {
    private final String name;
    public final Function0<List<KType>> b;

    public j1_2(String name, Function0<List<KType>> upperBounds) {
        this.name = name;
        this.b = upperBounds;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<KType> getUpperBounds() {
        return b.invoke();
    }

    @Override
    public KVariance getVariance() {
        return KVariance.INVARIANT;
    }

    @Override
    public boolean isReified() {
        return false;
    }
}
