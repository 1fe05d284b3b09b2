// Stand-in for a Play services API client (obfuscated name uk.e_2, AAR-only): l() gives the service it was given.
package uk;

import android.os.IInterface;

public class e_2 extends xk.e_2 {
    private final IInterface service;

    public e_2(IInterface service) {
        this.service = service;
    }

    @Override
    public IInterface l() {
        return service;
    }
}
