// Stand-in for a Compose foundation pending callback (obfuscated name app.coroutine2.o1_2, AAR-only): f runs the
// action it holds.
package app.coroutine2;

public class o1_2 {
    public final Runnable action;

    public o1_2(Runnable action) {
        this.action = action;
    }

    public void f() {
        action.run();
    }
}
