// Stand-in for AndroidX Activity's ManagedActivityResultLauncher (obfuscated name j.k_2, AAR-only): holds its contract
// and callback; launch (also called a) keeps the input it was last asked to launch with and, when it belongs to an
// activity (AppCompatActivity's stand-in p.m_2) and its contract is an ActivityResultContract, starts the contract's
// intent for that activity's result, which comes back to the callback parsed by the contract.
package j;

import androidx.activity.result.contract.ActivityResultContract;

public final class k_2 {
    public final Object holder;
    private final p.m_2 activity;

    public k_2(Object holder) {
        this(holder, null);
    }

    public k_2(Object holder, p.m_2 activity) {
        this.holder = holder;
        this.activity = activity;
    }

    /** The input of the last launch, and how many launches there were. */
    public Object lastInput;
    public int launches;

    public void launch(Object input) {
        lastInput = input;
        launches++;
        if (activity != null && ((Object[]) holder)[0] instanceof ActivityResultContract) {
            activity.startForResult((ActivityResultContract) ((Object[]) holder)[0], input,
                    (kotlin.jvm.functions.Function1) ((Object[]) holder)[1]);
        }
    }

    public void a(Object input) {
        launch(input);
    }
}
