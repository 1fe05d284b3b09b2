package io.intercom.android.sdk.m5.home.data

/**
 * The messenger's home screen content: its cards in order.
 */
data class HomeV2Response(val cards: List<HomeCards> = emptyList())
