// Stand-in for Compose animation's AnimationVector under the name app.dispatch2.AnimationValue (AAR-only).
package app.dispatch2;

public interface AnimationValue {
}
