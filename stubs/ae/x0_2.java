// Stand-in for the Flutter engine's "key event handled" callback (obfuscated name ae.x0_2): a reports whether this
// responder handled the event; once all responders answered, the count reaches 0.
package ae;

public class x0_2 {
    public final a20.a_2 callback;

    public x0_2(a20.a_2 callback) {
        this.callback = callback;
    }

    public void a(boolean handled) {
        callback.a--;
        callback.b = callback.b || handled;
    }
}
