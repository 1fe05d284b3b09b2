package app.navigation;

/** Gives the transitions a screen asks for (a TransitionArgs) when it enters or leaves. */
public interface AnimationCallback {
    Object invoke();
}
