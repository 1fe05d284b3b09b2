package io.intercom.android.sdk.models

/**
 * Answer of the messenger endpoint of the same name; its builder is what the API hands back. The
 * builder also carries where and how the file is to be posted (address, key and the signed form
 * fields); the upload keeps its id and the address the file is read from once posted.
 */
class Upload(val id: String, val publicUrl: String) {
    class Builder {
        var id: String? = null
        var uploadDestination: String? = null
        var key: String? = null
        var acl: String? = null
        var contentType: String? = null
        var accessKey: String? = null
        var policy: String? = null
        var signature: String? = null
        var successActionStatus: String? = null
        var metadata: String? = null
        var publicUrl: String? = null

        fun build(): Upload = Upload(id.orEmpty(), publicUrl.orEmpty())
    }
}
