// Stand-in for Google Sign-In's hub activity (AAR-only, a sign-in service): the result code (D) and data (E) it
// finishes with.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

public class SignInHubActivity extends Activity {
    public int D;
    public Intent E;
}
