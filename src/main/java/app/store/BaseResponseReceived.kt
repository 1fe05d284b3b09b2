/*
 * A store event that carries a BaseResponse which has been received.
 */
package app.store

import io.intercom.android.sdk.models.BaseResponse

internal data class BaseResponseReceived(val baseResponse: BaseResponse) : StoreEvent()
