// Stand-in for the media library's ParserException (AAR-only) under the name the code calls: malformed media data.
package g7;

import java.io.IOException;

public class j0_2 extends IOException {
    public j0_2(String message) {
        super(message);
    }
}
