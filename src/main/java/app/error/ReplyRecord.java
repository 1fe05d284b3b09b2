package app.error;

/** A structured success value sent back in a reply list: a stored record (a token or user record). */
public class ReplyRecord {
}
