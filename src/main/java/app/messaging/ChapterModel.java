package app.messaging;

/** The realtime event sent for an event type the listener does not turn into anything else. */
public final class ChapterModel extends RealtimeEvent {
    public static final ChapterModel INSTANCE = new ChapterModel();

    private ChapterModel() {
    }
}
