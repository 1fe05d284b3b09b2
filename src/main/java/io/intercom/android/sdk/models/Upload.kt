package io.intercom.android.sdk.models

/**
 * Answer of the messenger endpoint of the same name; its builder is what the API hands back.
 */
class Upload {
    class Builder {
        fun build(): Upload = Upload()
    }
}
