// Stand-in for the Play Install Referrer library's client (AAR-only): the response codes its setup reports and the
// call reading the referrer details; there is no Play Store connection here.
package com.android.installreferrer.api;

import android.os.RemoteException;

public abstract class InstallReferrerClient {
    public static final class InstallReferrerResponse {
        public static final int OK = 0;
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;
}
