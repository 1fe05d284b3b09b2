package app.coroutine

import app.draft.ChatDraft

/** Where a conversation's unsent composer text is kept. */
fun interface ChatSession {
    suspend fun saveDraft(draft: ChatDraft)
}
