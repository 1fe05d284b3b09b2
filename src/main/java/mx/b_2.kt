package mx

/** An error a plug-in answers its channel with: a its code, with a message (SupportUtils.drawSurface packs it). */
class b_2(@JvmField val a: String, message: String?) : Throwable(message)
