package ua;

/**
 * Text tokenizer handed to ParagraphSplitter (app.text.Tokenizer is one).
 */
public interface EventBuilder {
}
