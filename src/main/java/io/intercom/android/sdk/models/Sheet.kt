package io.intercom.android.sdk.models

/**
 * Answer of the messenger endpoint of the same name; its builder is what the API hands back.
 */
class Sheet {
    class Builder {
        fun build(): Sheet = Sheet()
    }
}
