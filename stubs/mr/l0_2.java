// Stand-in for the purchases SDK's remote config blob name pattern (obfuscated name mr.l0_2, AAR-only): c whether a
// name is a blob's (hex characters only).
package mr;

import java.util.regex.Pattern;

public final class l0_2 {
    public static final l0_2 a = new l0_2(Pattern.compile("[0-9a-fA-F]+"));

    private final Pattern pattern;

    private l0_2(Pattern pattern) {
        this.pattern = pattern;
    }

    public boolean c(String name) {
        return pattern.matcher(name).matches();
    }
}
