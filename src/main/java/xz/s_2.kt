package xz

// What the messenger home screen shows: loading (r_2), an error (q) or its content (o_2); a the "powered by" line
// under it (null: none).
abstract class s_2 {
    open fun a(): io.intercom.android.sdk.models.PoweredBy? = null
}
