// Stand-in for Play Billing's proxy activity for store dialogs (AAR-only): A receives the dialog's response code.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    public ResultReceiver A;
}
