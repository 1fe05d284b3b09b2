// Stand-in for Play services' remote call (obfuscated name l_2, AAR-only): accept runs the call on the client and
// completes the task source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface l_2 {
    void accept(Object client, Object source) throws RemoteException;
}
