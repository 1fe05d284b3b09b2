/*
 * Takes a ServerResponse, whose body is null when the call failed.
 */
package tokens;

public interface ResponseCallback {
    void onResponse(ServerResponse response);
}
