// Stand-in for Compose UI's text input session (obfuscated name q3.m_2, AAR-only): b its input connection, null once
// closed.
package q3;

import android.view.inputmethod.InputConnection;

public class m_2 implements z2.g2_2 {
    public InputConnection b;
}
