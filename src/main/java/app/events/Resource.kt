package app.events

import model.FirstByte
import timing.Connect

/**
 * A loaded resource as a performance event reports it: its kinds are ints from 1 (0 when not said),
 * sizes and times in nanoseconds or bytes, and the optional phases and request/response parts.
 */
data class Resource(
    val id: String?,
    val type: Int,
    val method: Int,
    val url: String,
    val statusCode: Long?,
    val duration: Long?,
    val size: Long?,
    val encodedBodySize: Long?,
    val decodedBodySize: Long?,
    val transferSize: Long?,
    val renderBlockingStatus: Int,
    val worker: Worker?,
    val redirect: Redirect?,
    val dns: Dns?,
    val connect: Connect?,
    val ssl: Ssl?,
    val firstByte: FirstByte?,
    val download: Download?,
    val protocol: String?,
    val deliveryType: Int,
    val provider: rh.y3_2?,
    val request: Request?,
    val response: Response?,
    val graphql: events.GraphqlOperation?,
)
