// Stand-in for a Lottie-style animation host under the name paywall.PaywallHost (AAR-only): an animation state that
// listeners can follow.
package paywall;

public class PaywallHost extends app.dispatch2.PaywallAnimationState {
}
