package app.error;

/** A structured success value sent back in a reply list: a list entry (a provider or factor record). */
public class ReplyEntry {
}
