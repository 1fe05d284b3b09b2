package app.error;

/** A structured success value sent back in a reply list (an auth result and the like). */
public class ReplyPayload {
}
