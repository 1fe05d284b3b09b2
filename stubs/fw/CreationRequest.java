// Stand-in for the Flutter engine's platform view creation request (from the platform views channel).
package fw;

public final class CreationRequest {
    public final int viewId;
    public final String viewType;

    public CreationRequest(int viewId, String viewType) {
        this.viewId = viewId;
        this.viewType = viewType;
    }
}
