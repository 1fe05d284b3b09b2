package rum;

/** Ids of what is being tracked; sessionState 1 marks a session that is not tracked. */
public class RumContextInfo {
    public final String viewId;
    public final int sessionState;

    public RumContextInfo(String viewId, int sessionState) {
        this.viewId = viewId;
        this.sessionState = sessionState;
    }
}
