// Stand-in for Firebase's UserAgentPublisher (AAR-only): the SDK versions as one user-agent text.
package agent

fun interface UserAgentSource {
    fun userAgent(): String
}
