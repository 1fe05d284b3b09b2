package auth

import android.os.IBinder

/** The connected sign-in service (G starts a call's parcel, H sends it one way under a code). */
class AuthService(remote: IBinder) :
    com.google.android.gms.internal.measurement.m5_2(remote, "com.google.android.gms.auth.api.identity.internal.ISignInService", 0)
