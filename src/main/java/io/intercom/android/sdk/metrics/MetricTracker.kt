/*
 * Records each usage metric as a MetricEvent in an in-memory list, in call order. Every public
 * method fixes the action, object name and place for one kind of event and passes them, with its
 * arguments, to record. Loosely typed arguments (Any?) become text through toString when they fill
 * place or context, and are stored as given when they go into metadata. The list is shared by
 * record and the events getter, which lock the same tracker instance, and readers get copies
 * rather than the list itself.
 */
package io.intercom.android.sdk.metrics

/**
 * One usage metric: what was done (action) to what (objectName), where (place), in what context,
 * and the details that go with it.
 */
data class MetricEvent(
    val action: String,
    val objectName: String,
    val place: String?,
    val context: String?,
    val metadata: Map<String, Any?> = emptyMap(),
)

/**
 * Records the messenger's usage metrics (views, clicks, sends, failures) in the order they
 * happen; events holds them until they are sent.
 */
class MetricTracker {
    /** Where a reaction was given. */
    enum class ReactionLocation { CONVERSATION }

    /**
     * Changed only by record, and read only by the events getter, so every access holds the
     * tracker's lock.
     */
    private val recorded = ArrayList<MetricEvent>()

    /**
     * Each read copies the whole list under the lock, so a caller can iterate its copy while other
     * calls keep adding events, and later events never show up in it.
     */
    val events: List<MetricEvent>
        @Synchronized get() = ArrayList(recorded)

    /**
     * Takes the same lock as the events getter, so an add never runs while a copy is being made.
     */
    @Synchronized
    private fun record(action: String, objectName: String, place: String?, context: String? = null, metadata: Map<String, Any?> = emptyMap()) {
        // When a caller leaves them out, context is null and metadata is an empty map.
        recorded.add(MetricEvent(action, objectName, place, context, metadata))
    }

    fun clickedExternalLinkCard() = record("clicked", "external_link_card", "home")

    fun clickedSearchBrowseCard() = record("clicked", "search_browse_card", "home")

    fun clickedPoweredBy(place: String) = record("clicked", "powered_by", place)

    /**
     * The typed input goes into context, not metadata; a null conversation id is still stored
     * under conversation_id.
     */
    fun clickedInput(conversationId: String?, input: String?) =
        record("clicked", "input", "conversation", input, mapOf("conversation_id" to conversationId))

    /**
     * A null conversationType gives a null context, not the text "null", because of the safe call
     * before toString.
     */
    fun moreMenuClicked(conversationType: Any?) = record("clicked", "more_menu", "conversation", conversationType?.toString())

    fun conversationsInMoreMenuClicked(source: Any?) = record("clicked", "conversations", "more_menu", source?.toString())

    fun helpInMoreMenuClicked(source: Any?) = record("clicked", "help", "more_menu", source?.toString())

    fun newConversationInMoreMenuClicked(source: Any?) = record("clicked", "new_conversation", "more_menu", source?.toString())

    fun ticketsInMoreMenuClicked(source: Any?) = record("clicked", "tickets", "more_menu", source?.toString())

    fun viewedNewConversation(place: String) = record("viewed", "new_conversation", place)

    /**
     * Place is also "in_app"; kind becomes the context text, and partId and count are stored as
     * given.
     */
    fun viewedInApp(partId: Any?, kind: Any?, count: Any?) =
        record("viewed", "in_app", "in_app", kind?.toString(), mapOf("part_id" to partId, "count" to count))

    fun receivedInAppOnLegacyActivity() = record("received", "in_app", "legacy_activity")

    fun openedNativeHelpCenter(place: String?, context: String?) = record("opened", "native_help_center", place, context)

    /**
     * Context is always null here; whether team help was shown goes into metadata as passed in.
     */
    fun viewedNativeHelpCenter(place: String?, teamHelpShown: Any?, fromSearchBrowse: Boolean) =
        record("viewed", "native_help_center", place, null, mapOf("team_help" to teamHelpShown, "from_search_browse" to fromSearchBrowse))

    /**
     * The caller chooses the object name; the status code becomes the context.
     */
    fun failedHelpCenter(objectName: String, place: String?, statusCode: String?, fromSearchBrowse: Boolean) =
        record("failed", objectName, place, statusCode, mapOf("from_search_browse" to fromSearchBrowse))

    fun sentArticleReaction(reaction: String, articleId: String?, fromSearchBrowse: Boolean) =
        record("sent", "article_reaction", "article", reaction, mapOf("article_id" to articleId, "from_search_browse" to fromSearchBrowse))

    /**
     * The source gives the place, and the index becomes decimal text in context, so index 2 is
     * recorded as "2".
     */
    fun sentReaction(partId: String?, conversationId: String?, index: Int, source: Any?) =
        record("sent", "reaction", source?.toString(), index.toString(), mapOf("part_id" to partId, "conversation_id" to conversationId))

    fun submittedCreateTicketForm(conversationId: String?, title: String?, ticketTypeId: Any?) =
        record("submitted", "create_ticket_form", "conversation", null,
            mapOf("conversation_id" to conversationId, "title" to title, "ticket_type_id" to ticketTypeId))

    fun surveyOpened(action: String, objectName: String, context: String, surveyId: String?, format: String?) =
        record(action, objectName, "survey", context, mapOf("survey_id" to surveyId, "format" to format))

    /**
     * The screen name becomes the place and the reason becomes the context; the step and question
     * counts stay Ints in metadata.
     */
    fun surveyDismissed(
        reason: Any?,
        screenName: Any?,
        dismissSource: Any?,
        surveyId: String?,
        format: String?,
        stepsSeen: Int,
        stepCount: Int,
        questionsSeen: Int,
    ) = record(
        "dismissed", "survey", screenName?.toString(), reason?.toString(),
        mapOf(
            "source" to dismissSource, "survey_id" to surveyId, "format" to format, "steps_seen" to stepsSeen,
            "step_count" to stepCount, "questions_seen" to questionsSeen,
        ),
    )

    fun receivedReply(hasAttachments: Boolean, isLink: Boolean, partId: String?, conversationId: String?) =
        record("received", "reply", "conversation", null,
            mapOf("has_attachments" to hasAttachments, "is_link" to isLink, "part_id" to partId, "conversation_id" to conversationId))

    fun receivedQuickReply(optionUuid: String?, conversationId: String?, partId: String?) =
        record("received", "quick_reply", "conversation", null,
            mapOf("option_uuid" to optionUuid, "conversation_id" to conversationId, "part_id" to partId))

    fun viewedArticleSuggestions(articles: Any?) = record("viewed", "article_suggestions", "conversation", null, mapOf("articles" to articles))

    fun clickedArticleSuggestion(articleId: String?) = record("clicked", "article_suggestion", "conversation", null, mapOf("article_id" to articleId))

    /**
     * Records a bare event with no place, no context and empty metadata.
     */
    fun trackEvent(action: String, name: String) = record(action, name, null)
}
