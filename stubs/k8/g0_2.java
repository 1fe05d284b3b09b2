// Stand-in for a library's posted task by kind (obfuscated name k8.g0_2, AAR-only): the stand-in's target takes no
// messages, so running it does nothing.
package k8;

public class g0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public g0_2(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}
