package app.messaging3;

/** What a messenger screen is opened on: a conversation, article, survey, carousel or help-centre collections, by id. */
public abstract class ContentTarget {
}
