package io.maido.intercom

/** The messaging plug-in's Flutter side: error details sent back with a failed call. */
class IntercomFlutterPlugin {
    companion object {
        /** The details of a failed call: its code and message. */
        @JvmStatic
        fun a(plugin: IntercomFlutterPlugin?, code: Int, message: String?): Any? =
            mapOf("code" to code, "message" to message)
    }
}
