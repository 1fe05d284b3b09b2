// Stand-in for ML Kit's LanguageIdentifier (AAR-only; its model can't be had): hands on to the served
// language-detector (com.optimaize.languagedetector) with its built-in profiles, read once. The answer is the most
// probable language's code, or "und" (undetermined) where none reaches ML Kit's default confidence of 0.5, as for
// digits or punctuation alone.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.optimaize.langdetect.DetectedLanguage;
import com.optimaize.langdetect.LanguageDetector;
import com.optimaize.langdetect.LanguageDetectorBuilder;
import com.optimaize.langdetect.ngram.NgramExtractors;
import com.optimaize.langdetect.profiles.LanguageProfileReader;
import com.optimaize.langdetect.text.CommonTextObjectFactories;
import java.io.IOException;
import java.util.List;

public class LanguageIdentifier implements java.io.Closeable {
    private static LanguageDetector detector;

    public Task<String> identifyLanguage(String text) {
        try {
            // Its detect refuses many short texts that the probabilities name clearly: the first, likeliest, is read.
            List<DetectedLanguage> found = detector().getProbabilities(
                    CommonTextObjectFactories.forDetectingShortCleanText().forText(text));
            return Tasks.forResult(found.isEmpty() ? "und" : found.get(0).getLocale().getLanguage());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    private static synchronized LanguageDetector detector() throws IOException {
        if (detector == null) {
            detector = LanguageDetectorBuilder.create(NgramExtractors.standard()).probabilityThreshold(0.5)
                    .withProfiles(new LanguageProfileReader().readAllBuiltIn()).build();
        }
        return detector;
    }

    @Override
    public void close() {
    }
}
