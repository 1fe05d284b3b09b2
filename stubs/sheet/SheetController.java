// Stand-in for AndroidX Navigation's NavHostController under the name sheet.SheetController (AAR-only): a y9.v back
// stack made for a context, whose navigators are kept in sheetsBackingList.registry (each once).
package sheet;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SheetController extends navigation.SheetController {
    public final Context context;
    public final Navigators sheetsBackingList = new Navigators();

    /** A controller with no graph yet: its start route is empty until a host sets one. */
    public SheetController(Context context) {
        this.context = context;
    }

    public static final class Navigators {
        public final Registry registry = new Registry();
    }

    public static final class Registry {
        public final List<SheetItem> items = new ArrayList<>();

        public void set(SheetItem item) {
            if (!items.contains(item)) {
                items.add(item);
            }
        }
    }
}
