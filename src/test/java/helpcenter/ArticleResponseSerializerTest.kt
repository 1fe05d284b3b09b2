package helpcenter

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The help article's response body decoded and written by its serializers. */
class ArticleResponseSerializerTest {
    @Test
    fun articleWithItsRelatedConversationIsReadAndWrittenBack() {
        val body = """{"article":{"related_conversation_id":"c9","card":{"articleId":"42","title":"Refunds"}}}"""

        val response = Json.decodeFromString(ArticleResponseSerializer.INSTANCE, body) as ArticleResponse

        assertEquals(ArticleResponse(Article("c9", ArticleCard("42", "Refunds"))), response)
        assertEquals(body, Json.encodeToString(ArticleResponseSerializer.INSTANCE, response))
    }

    @Test
    fun relatedConversationIsOptionalButTheCardFieldsAreNot() {
        val noConversation = """{"article":{"card":{"articleId":"42","title":"Refunds"}}}"""
        assertNull((Json.decodeFromString(ArticleResponseSerializer.INSTANCE, noConversation) as ArticleResponse).article.relatedConversationId)

        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(ArticleResponseSerializer.INSTANCE, """{"article":{"card":{"articleId":"42"}}}""")
        }
    }
}
