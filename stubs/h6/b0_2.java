// Stand-in for AndroidX Fragment's FragmentActivity (AAR-only) under the name the code calls.
package h6;

import android.app.Activity;

public class b0_2 extends Activity {
}
