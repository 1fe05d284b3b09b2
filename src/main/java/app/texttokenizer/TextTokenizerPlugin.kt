/*
 * Exposes text segmentation and language identification to Dart over the "text_tokenizer" method
 * channel. onAttachedToEngine creates the channel and registers this object as its handler, and
 * onDetachedFromEngine removes the handler, so calls are only served between the two. "tokenize"
 * walks an ICU BreakIterator over the text and replies with a list of maps, each holding the
 * trimmed token text and its start and end offsets. "detectLanguage" hands the text to an ML Kit
 * language identification client and replies later from its listeners. Any other method name gets
 * notImplemented.
 */
package app.texttokenizer

import android.icu.text.BreakIterator
import com.google.mlkit.nl.languageid.LanguageIdentification
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.Result
import java.util.Locale

class TextTokenizerPlugin : FlutterPlugin, MethodCallHandler {
    /**
     * Set only in onAttachedToEngine, so detaching before attaching would throw on this
     * uninitialized property.
     */
    private lateinit var channel: MethodChannel

    override fun onAttachedToEngine(binding: FlutterPluginBinding) {
        channel = MethodChannel(binding.binaryMessenger, "text_tokenizer")
        channel.setMethodCallHandler(this)
    }

    override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "tokenize" -> {
                val text = call.argument<String>("text")
                if (text == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument 'text'", null)
                    return
                }

                // An absent unit and any unknown value, such as "line", both fall through to the
                // word iterator below.
                val unit = call.argument<String>("unit") ?: "word"
                val language = call.argument<String>("language")
                // Without a tag the device default locale picks the boundary rules; a tag such as
                // "en-US" is parsed by forLanguageTag.
                val locale = if (language != null) Locale.forLanguageTag(language) else Locale.getDefault()

                // "paragraph" gets the same sentence iterator, so it returns exactly what
                // "sentence" returns.
                val iterator = when (unit) {
                    "sentence" -> BreakIterator.getSentenceInstance(locale)
                    "paragraph" -> {
                        // Paragraphs use sentence boundaries as well
                        BreakIterator.getSentenceInstance(locale)
                    }
                    else -> BreakIterator.getWordInstance(locale)
                }

                iterator.setText(text)

                val tokens = mutableListOf<Map<String, Any?>>()
                // first() is 0 and each next() gives the following boundary until DONE, so
                // consecutive [start, end) pairs cover the whole text.
                var start = iterator.first()
                var end = iterator.next()

                while (end != BreakIterator.DONE) {
                    // Example with words: "Hi there" has boundaries 0, 2, 3, 8, giving "Hi" (0–2),
                    // a skipped space, and "there" (3–8).
                    val tokenText = text.substring(start, end)
                    // Filter out pure whitespace tokens
                    if (!tokenText.isBlank()) {
                        // Only the text is trimmed; the offsets stay untrimmed, so the sentence
                        // "Hi. " from "Hi. Yo" comes back as "Hi." with end 4.
                        tokens.add(mapOf(
                            "text" to tokenText.trim().toString(),
                            "start" to start,
                            "end" to end
                        ))
                    }
                    start = end
                    end = iterator.next()
                }

                // Empty text gives first() 0 and next() DONE at once, so an empty list is
                // returned.
                result.success(tokens)
            }
            "detectLanguage" -> {
                val text = call.argument<String>("text")
                if (text == null) {
                    result.error("INVALID_ARGUMENTS", "Missing required argument 'text'", null)
                    return
                }
                // A fresh client per call, closed in the complete listener after success or
                // failure.
                val detector = LanguageIdentification.getClient()
                detector.identifyLanguage(text)
                    .addOnSuccessListener { languageCode -> result.success(languageCode) }
                    .addOnFailureListener { e -> result.error("ERROR", e.message, null) }
                    .addOnCompleteListener { detector.close() }
            }
            else -> {
                result.notImplemented()
            }
        }
    }
}
