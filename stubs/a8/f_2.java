// Stand-in for a library's posted key/value message by kind (obfuscated name a8.f_2, AAR-only): the stand-in's target
// takes no messages, so running it does nothing.
package a8;

public class f_2 implements Runnable {
    public final Object target;
    public final String key;
    public final String value;
    public final int kind;

    public f_2(Object target, String key, String value, int kind) {
        this.target = target;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
