package app.conversations.events

// An event in a conversation that the conversation screen reports.
interface ConversationEvent
