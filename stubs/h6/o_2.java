// Stand-in for AndroidX Fragment's DialogFragment (obfuscated name h6.o_2, AAR-only): S0 its dismiss listener, a1 its
// dialog.
package h6;

public class o_2 extends x_2 {
    public android.content.DialogInterface.OnDismissListener S0;
    public android.app.Dialog a1;
}
