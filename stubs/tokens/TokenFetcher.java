// Stand-in for Firebase Messaging's token fetch (AAR-only): no token service is reached on this host, so a fetch
// fails with SERVICE_NOT_AVAILABLE.
package tokens;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class TokenFetcher {
    public final Object installations;

    public TokenFetcher(Object installations) {
        this.installations = installations;
    }

    public Task<String> fetchToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
