package dj

import com.google.gson.JsonObject
import rh.ContainerView

/** Strict parsers of event models: a missing key or a wrong JSON kind throws (the callers catch and log). */
object a_2 {
    /** A container's view: {"id": ...}. */
    @JvmStatic
    fun i(json: JsonObject): ContainerView = ContainerView(json.get("id").asString)
}
