// Stand-in for a Play services client's callback holder (obfuscated package q5, AAR-only): hands each outcome to the
// callback it holds.
package q5;

public abstract class CallbackHolder {
    /** What a posted outcome is handed to. */
    public interface Callback {
        void deliver(Object outcome);

        void onResult(h5.ResultData resultData);
    }

    public abstract Callback callback();
}
