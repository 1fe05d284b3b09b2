/*
 * Requests realtime authorization through manager.api using a freshly built request body.
 */
package app.messaging3

import app.intercom.RequestBodyFactory

suspend fun stateFetchCoroutine(manager: AblyManager) =
    manager.api.authorizeRealtime(RequestBodyFactory.buildRequestBody())
