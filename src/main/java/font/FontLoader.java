/*
 * A single-method contract that turns a FontRequest into an s_2 result.
 */
package font;

import o3.s_2;

public interface FontLoader {
    public abstract s_2 load(FontRequest fontRequest);
}
