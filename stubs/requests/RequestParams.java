// Stand-in for Firebase's library version (AAR-only): a library's name and version, as the platform's user agent
// lists them.
package requests;

public final class RequestParams {
    public final String libraryName;
    public final String version;

    public RequestParams(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
