// Stand-in for AndroidX Core's JobIntentService work item (obfuscated name gx.k_2, AAR-only): its intent; a completes
// it.
package gx;

public class k_2 {
    private final android.content.Intent intent;
    public boolean completed;

    public k_2(android.content.Intent intent) {
        this.intent = intent;
    }

    public android.content.Intent getIntent() {
        return intent;
    }

    public void a() {
        completed = true;
    }
}
