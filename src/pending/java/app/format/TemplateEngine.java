package app.format;

import app.function.Function1;
import app.iterables.IterablesKt;
import app.range.IntProgression;
import app.sequence.SequenceUtils;
import app.text.Logger2;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.List;

public abstract class TemplateEngine {
    /**
     * Exactly one whitespace character must sit inside each brace pair; "{{name}}" is never
     * matched.
     */
    public static final Logger2 placeholderPattern = new Logger2("\\{\\{\\s[a-zA-Z0-9_]+\\s\\}\\}");

    // Matches are replaced from last to first so earlier ranges stay valid.
    public static String fillPlaceholders(Function1 resolver, String text) {
        for (RegexMatch match : (List<RegexMatch>) IterablesKt.reversed(SequenceUtils.toList(Logger2.findAll(placeholderPattern, text)))) {
            String group = match.matcher.group();
            // "{{ user_id }}" becomes "user_id".
            String key = StringUtils.trim(group.substring(2, group.length() - 2)).toString();
            String repl = (String) resolver.invoke(key);
            // Null leaves that placeholder unchanged.
            if (repl != null) {
                IntProgression range = match.range();
                // range.last is inclusive, so the end passed is last + 1.
                text = StringUtils.replaceRange(text, range.first, range.last + 1, repl).toString();
            }
        }
        return text;
    }
}
