/*
 * Adapts ResponseProcessor.process to a three-argument callback: each JSON object, ExecutorType
 * value and string are forwarded with the held processor and the success and failure callbacks in
 * fixed order.
 */
package purchases

import app.logging.ExecutorType
import processing.ResponseProcessor
import org.json.JSONObject

class JsonResultHandler(
    private val processor: ResponseProcessor,
    private val onSuccess: (Any?) -> Unit,
    private val onFailure: (Any?) -> Unit
) : ((JSONObject, ExecutorType, String) -> Unit) {

    override fun invoke(jsonObject: JSONObject, responseCode: ExecutorType, s: String) {
        ResponseProcessor.process(
            processor,
            jsonObject,
            responseCode,
            s,
            onSuccess,
            onFailure
        )
    }
}
