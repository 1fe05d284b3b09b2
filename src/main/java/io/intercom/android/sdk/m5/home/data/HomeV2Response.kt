package io.intercom.android.sdk.m5.home.data

/**
 * The messenger's home screen content.
 */
class HomeV2Response
