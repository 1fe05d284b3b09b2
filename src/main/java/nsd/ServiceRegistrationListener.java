/*
 * Receives the results of a network service discovery registration. It reports its stored message
 * when registration fails or when the system registers the service under a name other than the one
 * requested. Both unregistration callbacks do nothing.
 */
package nsd;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
    public final String message;
    public final String serviceName;

    public ServiceRegistrationListener(String str, String str2) {
        this.serviceName = str;
        this.message = str2;
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
        // The error code is ignored, so every kind of failure reports the same message.
        NsdRegistrationReporter.report(this.message);
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        String serviceName2 = nsdServiceInfo.getServiceName();
        // the system may rename the service on conflict
        if (!this.serviceName.equals(serviceName2)) {
            NsdRegistrationReporter.report(this.message);
        }
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo, int i) {
    }
}
