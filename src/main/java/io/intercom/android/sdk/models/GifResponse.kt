package io.intercom.android.sdk.models

/**
 * Answer of the gifs endpoint.
 */
class GifResponse
