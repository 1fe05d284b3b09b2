package domain

/** The conversation screen's typing indicator; the state's currentlyTypingState carries who types. */
class TypingIndicator
