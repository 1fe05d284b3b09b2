// Stand-in for a Google Play services API client (AAR-only): made on a context with its settings; no service is
// reached here.
package client;

import android.content.Context;

public class Client {
    public final Context context;
    public final ClientConfig config;

    public Client(Context context, ClientConfig config) {
        this.context = context;
        this.config = config;
    }
}
