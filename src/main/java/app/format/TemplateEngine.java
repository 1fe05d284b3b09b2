/*
 * Fills {{ key }} placeholders in a string with values from a resolver function; render only
 * delegates to fillPlaceholders, which rewrites the matches from last to first.
 */
package app.format;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.util.List;

public abstract class TemplateEngine {
    /**
     * Needs exactly one whitespace character on each side of the key, so {{name}} and {{  name  }}
     * are not placeholders.
     */
    public static final Regex placeholderPattern = new Regex("\\{\\{\\s[a-zA-Z0-9_]+\\s\\}\\}");

    /** text with its placeholders filled by resolver, as fillPlaceholders. */
    public static String render(Function1 resolver, String text) {
        return fillPlaceholders(resolver, text);
    }

    // Matches are replaced from last to first so earlier ranges stay valid.
    public static String fillPlaceholders(Function1 resolver, String text) {
        for (MatchResult match : (List<MatchResult>) CollectionsKt.reversed(SequencesKt.toList(placeholderPattern.findAll(text, 0)))) {
            String group = match.getValue();
            // Drops the two braces at each end and trims, so {{ user_id }} gives the key user_id.
            String key = StringsKt.trim((CharSequence) group.substring(2, group.length() - 2)).toString();
            String repl = (String) resolver.invoke(key);
            // A null from the resolver leaves that placeholder as written.
            if (repl != null) {
                IntProgression range = match.getRange();
                // getLast is inclusive, hence the +1 for replaceRange's exclusive end.
                text = StringsKt.replaceRange(text, range.getFirst(), range.getLast() + 1, repl).toString();
            }
        }
        return text;
    }
}
