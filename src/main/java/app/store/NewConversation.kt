/*
 * A store event that carries a conversation announced as new.
 */
package app.store

import io.intercom.android.sdk.models.Conversation

internal data class NewConversation(val conversation: Conversation) : StoreEvent()
