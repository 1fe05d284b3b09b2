// Stand-in for Play services' client base (obfuscated name xk.e_2, AAR-only): l() gives the connected service, d
// disconnects.
package xk;

import android.os.IInterface;

public abstract class e_2 implements h_2 {
    /** d: disconnects, giving the reason. */
    public void d(String reason) {
    }

    public abstract IInterface l();
}
