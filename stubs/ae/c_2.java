// Stand-in for Play Billing's client state and event log (obfuscated name ae.c_2, AAR-only): A sets the connection
// state, z logs an event (its code and result).
package ae;

public class c_2 {
    public int state;
    public final java.util.List<Object> events = new java.util.ArrayList<>();

    public void A(int newState) {
        state = newState;
    }

    public void z(int eventCode, l_2 result) {
        events.add(eventCode);
    }
}
