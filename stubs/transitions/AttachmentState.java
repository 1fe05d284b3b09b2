// Stand-in for Compose animation's TransitionState under the name transitions.AttachmentState (AAR-only): the current
// and target state a transition reads, told when a transition attaches to it or detaches.
package transitions;

public abstract class AttachmentState {
    public AttachmentState(int kind) {
    }

    public abstract Object getCurrentState();

    public abstract void setCurrentState(Object state);

    public abstract Object getTargetState();

    public abstract void onTransitionAttached(app.dispatch2.AnimatedProgressState transition);

    public abstract void onTransitionDetached();
}
