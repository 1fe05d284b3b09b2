package tokens;

import java.util.ArrayList;
import java.util.List;

/** Refreshes whose answers are applied together once the batch's requests complete. */
public class RefreshBatch {
    public final List<TokenRefreshState> refreshes = new ArrayList<>();
}
