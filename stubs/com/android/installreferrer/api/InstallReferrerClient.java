// Stand-in for the Play Install Referrer library's client (AAR-only): the response codes its setup reports, the
// connection and the call reading the referrer details. There is no Play Store here: a connection's setup answers
// SERVICE_UNAVAILABLE unless playStoreReferrer holds the referrer the store would report (a test sets it), and then
// OK, with that referrer in the details.
package com.android.installreferrer.api;

import android.content.Context;
import android.os.RemoteException;

public abstract class InstallReferrerClient {
    public static volatile String playStoreReferrer;

    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int SERVICE_UNAVAILABLE = 1;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        public InstallReferrerClient build() {
            return new InstallReferrerClient() {
                private String referrer;

                @Override
                public void startConnection(InstallReferrerStateListener listener) {
                    referrer = playStoreReferrer;
                    listener.onInstallReferrerSetupFinished(referrer == null ? InstallReferrerResponse.SERVICE_UNAVAILABLE : InstallReferrerResponse.OK);
                }

                @Override
                public void endConnection() {
                    referrer = null;
                }

                @Override
                public ReferrerDetails getInstallReferrer() throws RemoteException {
                    if (referrer == null) {
                        throw new RemoteException("not connected");
                    }
                    return new ReferrerDetails(referrer);
                }
            };
        }
    }

    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;
}
