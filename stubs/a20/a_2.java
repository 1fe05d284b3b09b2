// Stand-in for the Flutter engine's key event responder callback (obfuscated name a20.a_2): a how many responders
// still have to answer, b whether one handled the event, c the event, d the keyboard manager.
package a20;

import android.view.KeyEvent;

public class a_2 {
    public int a;
    public boolean b;
    public KeyEvent c;
    public Object d;
}
