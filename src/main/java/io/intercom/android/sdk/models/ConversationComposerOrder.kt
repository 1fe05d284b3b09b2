package io.intercom.android.sdk.models

/**
 * This conversation as fetched, with the composer state of whichever copy has the newer last part:
 * when the previous copy's last part is newer (a later answer arrived meanwhile), its composer
 * state is kept.
 */
fun Conversation.withOrderedComposerState(previous: Conversation?): Conversation {
    if (previous == null || previous.lastPart().createdAt <= lastPart().createdAt) {
        return this
    }
    return copy(composerState = previous.composerState)
}
