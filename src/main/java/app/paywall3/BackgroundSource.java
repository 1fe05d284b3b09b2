package app.paywall3;

/** Where a paywall's background image comes from; getValue gives it (a drawable resource id, a URL, ...). */
public abstract class BackgroundSource {
    public abstract Object getValue();
}
