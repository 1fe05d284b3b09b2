// Stand-in for a Firebase internal exception with a numeric code (AAR-only).
package com.google.android.gms.internal.firebase_auth_api

class CodedException(@JvmField val code: Int, message: String, cause: Throwable?) : RuntimeException(message, cause)
