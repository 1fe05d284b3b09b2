package io.intercom.android.sdk.m5.home.data

/** The spaces the home screen's spaces card links to: the messages, the help centre and the tickets. */
enum class SpaceItemType { MESSAGES, HELP, TICKETS }
