// Stand-in for the media library's listener relay (AAR-only): the listener a posted player call is for.
package relay

class ListenerRelay(@JvmField val listener: Any?)
