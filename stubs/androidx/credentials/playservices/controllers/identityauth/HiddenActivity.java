// Stand-in for AndroidX Credentials' Play services hidden activity (AAR-only): the activity a sign-in flow's pending
// intent is started from; here it only finishes.
package androidx.credentials.playservices.controllers.identityauth;

public class HiddenActivity extends android.app.Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
