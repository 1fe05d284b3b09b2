package app.adapter;

/** Key of a tag-length-value entry; its text is what messages show. */
public interface TlvKey {
}
