package app.playservices

import android.os.IBinder

/** The connected Play services service behind remote, spoken to under descriptor. */
class RemoteService(remote: IBinder, descriptor: String) :
    com.google.android.gms.internal.measurement.m5_2(remote, descriptor, 0)
