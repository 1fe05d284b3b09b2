package app.compose2;

/** Conversation list rows (a: one conversation row, tappable). */
public final class AttributesSerializer {
    private AttributesSerializer() {
    }

    /** A conversation row: a node with the row's modifier and padding showing the conversation; onClick on tap. */
    public static void a(io.intercom.android.sdk.models.Conversation conversation, a2.q modifier, Object avatar,
            j0.u1_2 padding, boolean compact, kotlin.jvm.functions.Function0 onClick, k1.g0_2 composer, int changed,
            int defaults) {
        app.compose.ComposeNodes.leaf(composer, 1115, modifier, "conversationRow",
                new Object[] {conversation, padding, onClick}, next -> {
                    a(conversation, modifier, avatar, padding, compact, onClick, (k1.g0_2) next, changed | 1, defaults);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
