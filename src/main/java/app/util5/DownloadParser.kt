package app.util5

import app.events.Download
import com.google.gson.JsonObject

object DownloadParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseDownload(json: JsonObject): Download = Download(json.get("duration").asLong, json.get("start").asLong)
}
