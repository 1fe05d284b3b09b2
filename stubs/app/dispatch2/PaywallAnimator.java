// Stand-in for Compose animation's Animatable as the snackbar reads it, under the name app.dispatch2.PaywallAnimator
// (AAR-only): value() its current value.
package app.dispatch2;

public class PaywallAnimator extends b0.e_2 {
    public PaywallAnimator(Object initial) {
        super(initial);
    }
}
