// Stand-in for Play services' client base (obfuscated name xk.e_2, AAR-only): l() gives the connected service.
package xk;

import android.os.IInterface;

public abstract class e_2 {
    public abstract IInterface l();
}
