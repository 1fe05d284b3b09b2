/*
 * Converts an Android Spanned into an AnnotatedString. The plain text is copied first, and each
 * URLSpan range is wrapped in a clickable link annotation. Then bold/italic, underline,
 * strikethrough, foreground-colour and monospace spans are laid over the copied text as styles.
 * The copy keeps every character of the source in order, so span offsets read from the Spanned can
 * be passed straight to the builder. Two regex constants for line breaks and code tags are also
 * exposed here.
 */
package app.intercom.ui

import android.content.Context
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import app.sntp.Color
import k3.AnnotatedString
import k3.LinkAnnotation
import k3.SpanStyle
import k3.TextLinkStyles
import o3.FontFamily
import o3.FontStyle
import o3.FontWeight
import brush.TextDecoration

abstract class SpannedConverter {
    companion object {
        /**
         * Matches one line break in any of several forms: a br tag with optional whitespace and
         * slash, a CRLF pair, or a lone CR or LF. The CRLF alternative comes before the
         * single-character class, so "\r\n" counts as one match rather than two.
         */
        @JvmField
        val LINE_BREAK_PATTERN = Regex("<br\\s*/?>|\\r\\n|[\\r\\n]")
        /**
         * Matches an opening or closing code tag with optional attributes. Group 1 holds "/" for a
         * closing tag and is empty for an opening one. Quoted attribute values may contain a '>'
         * without ending the match.
         */
        @JvmField
        val CODE_TAG_PATTERN = Regex("<(/?)code(?:\\s+(?:\"[^\"]*\"|'[^']*'|[^\"'>])*)?>")

        /**
         * Build an AnnotatedString with underlined links and the default code background
         */
        @JvmStatic
        fun buildDefaultAnnotatedString(spanned: Spanned, context: Context): AnnotatedString {
            // Uses only an underline as the base style. That style becomes the link style, so
            // links are underlined and non-link text is not.
            return this.buildAnnotatedString(
                spanned,
                context,
                SpanStyle(textDecoration = TextDecoration.Underline),
                Color.j,
            )
        }

        /**
         * Build an AnnotatedString from a Spanned source
         */
        @JvmStatic
        fun buildAnnotatedString(
            spanned: Spanned,
            context: Context,
            baseStyle: SpanStyle,
            codeBackgroundColor: Color,
        ): AnnotatedString {
            val builder = AnnotatedString.Builder()

            // Collect spans by type
            val boldSpans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
            val underlineSpans = spanned.getSpans(0, spanned.length, UnderlineSpan::class.java)
            val strikethroughSpans = spanned.getSpans(0, spanned.length, StrikethroughSpan::class.java)
            val foregroundSpans = spanned.getSpans(0, spanned.length, ForegroundColorSpan::class.java)
            // All TypefaceSpans are fetched, but only those whose family is exactly "monospace"
            // are kept for code styling. Other font families are dropped without any effect.
            val allTypefaceSpans = spanned.getSpans(0, spanned.length, TypefaceSpan::class.java)
            // Filter to only monospace for code formatting
            val monospaceSpans = allTypefaceSpans.filter { it.family == "monospace" }

            // Append the text, wrapping each URL span in a clickable link
            val linkSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)
                .sortedBy { spanned.getSpanStart(it) }
            // Tracks how far the source has been copied. Links are sorted by start so that the
            // text between them is appended in source order.
            var lastEnd = 0

            for (urlImage in linkSpans) {
                // The URL span and the context are handed to the handler, which becomes the click
                // listener of a link annotation tagged "url".
                val linkSpan = LinkInteractionHandler(0, urlImage, context)
                // baseStyle is the first argument, and the remaining three styles are left null.
                val style = TextLinkStyles(baseStyle, null, null, null)
                val link = LinkAnnotation.Clickable("url", style, linkSpan)

                val start = spanned.getSpanStart(urlImage)
                val end = spanned.getSpanEnd(urlImage)

                // Add non-link text before this link
                if (start > lastEnd) {
                    // Copies the gap between the previous link's end and this link's start as
                    // plain text.
                    val beforeText = spanned.subSequence(lastEnd, start).toString()
                    builder.append(beforeText)
                }

                // Add link text with styling
                val linkIndex = builder.pushLink(link)
                try {
                    val linkText = spanned.subSequence(start, end).toString()
                    builder.append(linkText)
                } finally {
                    builder.pop(linkIndex)
                }

                // Moves the copy position past the link, so the next gap starts where this link
                // ended.
                lastEnd = end
            }

            // Add any remaining text
            if (lastEnd < spanned.length) {
                // Copies whatever follows the last link. If there are no links at all, this copies
                // the whole text.
                val remainingText = spanned.subSequence(lastEnd, spanned.length).toString()
                builder.append(remainingText)
            }

            // Apply bold and italic styles
            for (urim in boldSpans) {
                val start = spanned.getSpanStart(urim)
                val end = spanned.getSpanEnd(urim)

                // Only BOLD, ITALIC and BOLD_ITALIC add a style, so a NORMAL StyleSpan is ignored.
                // FontStyle(1) is the value used for both italic cases.
                when (urim.style) {
                    Typeface.BOLD -> builder.addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                    Typeface.ITALIC -> builder.addStyle(SpanStyle(fontStyle = FontStyle(1)), start, end)
                    Typeface.BOLD_ITALIC -> builder.addStyle(
                        SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle(1)),
                        start,
                        end,
                    )
                }
            }

            // Apply underline spans
            for (size in underlineSpans) {
                val start = spanned.getSpanStart(size)
                val end = spanned.getSpanEnd(size)
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            }

            // Apply strikethrough spans
            for (spanStart in strikethroughSpans) {
                val start = spanned.getSpanStart(spanStart)
                val end = spanned.getSpanEnd(spanStart)
                builder.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            }

            // Apply foreground color spans (colored text)
            for (taggedText in foregroundSpans) {
                val start = spanned.getSpanStart(taggedText)
                val end = spanned.getSpanEnd(taggedText)
                // The span's ARGB int is wrapped unchanged as a Color.
                val color = Color(taggedText.foregroundColor)
                builder.addStyle(SpanStyle(color = color), start, end)
            }

            // Apply monospace font and code background
            for (monospaceSpan in monospaceSpans) {
                val start = spanned.getSpanStart(monospaceSpan)
                val end = spanned.getSpanEnd(monospaceSpan)
                // Code ranges receive both the monospace family and the caller's code background
                // in a single style.
                builder.addStyle(
                    SpanStyle(fontFamily = FontFamily.Monospace, background = codeBackgroundColor),
                    start,
                    end
                )
            }

            // Combines the appended text with the link annotations and every style range into the
            // result.
            return builder.toAnnotatedString()
        }
    }
}
