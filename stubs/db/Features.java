// Stand-in for AndroidX WebKit's feature table (AAR-only): the WebView features the app asks about.
package db;

public final class Features {
    public static final Feature first = new Feature("WEB_MESSAGE_LISTENER");
    public static final Feature documentStartScript = new Feature("DOCUMENT_START_SCRIPT");
    public static final Feature webMessageArrayBuffer = new Feature("WEB_MESSAGE_ARRAY_BUFFER");

    private Features() {
    }
}
