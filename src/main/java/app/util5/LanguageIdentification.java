package app.util5;

/** A language identification logged by the language identifier: the language it found. */
public final class LanguageIdentification {
    public final String identifiedLanguage;

    public LanguageIdentification(String identifiedLanguage) {
        this.identifiedLanguage = identifiedLanguage;
    }
}
