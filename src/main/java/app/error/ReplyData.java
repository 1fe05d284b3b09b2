package app.error;

/** A structured success value sent back in a reply list (action code and other lookup data). */
public class ReplyData {
}
