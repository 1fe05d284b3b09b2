package io.intercom.android.sdk.models

/** What every messenger answer that updates the session carries: the messenger config (with its realtime endpoints). */
interface BaseResponse {
    val config: Config
}
