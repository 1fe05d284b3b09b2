// Stand-in for the Flutter engine's platform views channel: the handler its calls go to, null until one is set.
package platformviews;

public final class PlatformViewsChannelState {
    public PlatformViewsHandler handler;
}
