// Stand-in for the events SDK's access token (outside code): the default expiry a new token gets (none set: far future).
package sdk

object UserToken {
    @JvmField
    val defaultExpiration = java.util.Date(Long.MAX_VALUE)
}
