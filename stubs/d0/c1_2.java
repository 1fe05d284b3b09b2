// Stand-in for a Compose foundation node that waits on its input state (obfuscated name d0.c1_2, AAR-only): t the
// pending callback run after each frame (an app.coroutine2.o1_2, null when none), y the suspending step waited on (null
// when none).
package d0;

public class c1_2 {
    public Object t;
    public Step y;

    /** A suspending step: f waits for it with the continuation passed by hand. */
    public interface Step {
        Object f(Object continuation);
    }
}
