package xz

import io.intercom.android.sdk.models.PoweredBy

// The messenger home screen's content: b the "powered by" line, f the header.
class o_2(@JvmField val b: PoweredBy?, @JvmField val f: HomeHeader) : s_2() {
    override fun a(): PoweredBy? = b
}

// The home header: a its greeting, b its intro line, j its close button's colours.
class HomeHeader(@JvmField val a: String, @JvmField val b: String, @JvmField val j: i_2)
