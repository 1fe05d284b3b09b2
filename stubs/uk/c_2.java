// Stand-in for a Play services service interface (obfuscated name uk.c_2, AAR-only).
package uk;

import android.os.IInterface;

public interface c_2 extends IInterface {
}
