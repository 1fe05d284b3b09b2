package app.error;

/** A structured success value sent back in a reply list: details of a finished step (a resolver or purchase detail). */
public class ReplyDetails {
}
