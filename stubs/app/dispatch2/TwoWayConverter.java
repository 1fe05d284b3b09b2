// Stand-in for Compose animation's TwoWayConverter under the name app.dispatch2.TwoWayConverter (AAR-only): a value to
// its AnimationVector (convertToVector) and back (convertFromVector).
package app.dispatch2;

import kotlin.jvm.functions.Function1;

public final class TwoWayConverter {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public TwoWayConverter(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
