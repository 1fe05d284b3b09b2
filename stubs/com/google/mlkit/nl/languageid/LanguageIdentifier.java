// Stand-in for ML Kit's LanguageIdentifier (AAR-only; its model can't be had): names the language only where the
// text's letters are of a script that one language alone writes, else "und" (undetermined), as ML Kit answers
// when it can't tell.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LanguageIdentifier implements java.io.Closeable {
    public Task<String> identifyLanguage(String text) {
        int[] counts = new int[8];
        String[] codes = {"und", "ja", "ko", "th", "el", "he", "hy", "ka"};
        for (int i = 0; i < text.length(); ) {
            int c = text.codePointAt(i);
            i += Character.charCount(c);
            if (!Character.isLetter(c)) continue;
            Character.UnicodeScript s = Character.UnicodeScript.of(c);
            int k = s == Character.UnicodeScript.HIRAGANA || s == Character.UnicodeScript.KATAKANA ? 1
                    : s == Character.UnicodeScript.HANGUL ? 2 : s == Character.UnicodeScript.THAI ? 3
                    : s == Character.UnicodeScript.GREEK ? 4 : s == Character.UnicodeScript.HEBREW ? 5
                    : s == Character.UnicodeScript.ARMENIAN ? 6 : s == Character.UnicodeScript.GEORGIAN ? 7 : 0;
            counts[k]++;
        }
        int best = 0;
        for (int k = 1; k < counts.length; k++) if (counts[k] > counts[best]) best = k;
        return Tasks.forResult(codes[best]);
    }

    @Override
    public void close() {
    }
}
