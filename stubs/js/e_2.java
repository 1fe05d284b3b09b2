// Stand-in for the purchases SDK's image loader (obfuscated name js.e_2, AAR-only): a the image URIs asked for.
package js;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
    public final List<Uri> a = new ArrayList<>();
}
