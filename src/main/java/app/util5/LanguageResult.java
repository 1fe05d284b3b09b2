package app.util5;

/** One language of an identification result: its code. */
public final class LanguageResult {
    public final String languageCode;

    public LanguageResult(String languageCode) {
        this.languageCode = languageCode;
    }
}
