// Stand-in for AndroidX AppCompat's AppCompatActivity (obfuscated name p.m_2, AAR-only): a plain Activity; the
// messenger's screens extend it and run its life cycle (attachBaseContext, onCreate, onDestroy) as the framework's.
// As the real one, it owns a lifecycle that follows its life cycle calls and a store of view models, and a result
// registry: startForResult starts a contract's intent for a result, which onActivityResult hands back parsed.
package p;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

public class m_2 extends android.app.Activity implements androidx.lifecycle.LifecycleOwner, androidx.lifecycle.j1_2 {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this, true);
    private final androidx.lifecycle.i1_2 viewModelStore = new androidx.lifecycle.i1_2();
    /** The launches waiting for their result, by request code: the contract and the callback. */
    private final java.util.Map<Integer, Object[]> waiting = new java.util.HashMap<>();
    private int nextRequestCode = 0x10000;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public androidx.lifecycle.i1_2 getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    /** Starts the contract's intent for input; the result goes to onResult as the contract parses it. */
    public void startForResult(androidx.activity.result.contract.ActivityResultContract contract, Object input,
            kotlin.jvm.functions.Function1 onResult) {
        int requestCode = nextRequestCode++;
        waiting.put(requestCode, new Object[] {contract, onResult});
        startActivityForResult(contract.createIntent(this, input), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        Object[] launched = waiting.remove(requestCode);
        if (launched == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        ((kotlin.jvm.functions.Function1) launched[1]).invoke(
                ((androidx.activity.result.contract.ActivityResultContract) launched[0]).parseResult(resultCode, data));
    }
}
