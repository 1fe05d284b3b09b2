package app.store

/** Store event carrying a response the messenger received (users, logged events), before it is applied. */
internal data class BaseResponseReceivedEvent(val response: io.intercom.android.sdk.models.BaseResponse) : StoreEvent()
