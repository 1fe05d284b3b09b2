package app.identity

import android.os.IInterface

/** The identity credential service the client is connected to. */
interface IdentityService : IInterface
