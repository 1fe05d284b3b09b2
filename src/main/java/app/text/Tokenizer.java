package app.text;

import ua.EventBuilder;

/** The tokenizer a message's text is split into paragraph blocks with (see ParagraphSplitter). */
public final class Tokenizer implements EventBuilder {
}
