package app.util5

import app.events.Worker
import com.google.gson.JsonObject

object WorkerParser {
    /** Both keys are required: a missing one throws NullPointerException, which the caller's parse catches. */
    @JvmStatic
    fun parseWorker(json: JsonObject): Worker = Worker(json.get("duration").asLong, json.get("start").asLong)
}
