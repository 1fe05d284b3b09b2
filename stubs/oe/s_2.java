// Stand-in for the monitoring SDK's feature scope (obfuscated name oe.s_2, AAR-only): a hands an event to the
// feature, which here sends nothing anywhere.
package oe;

public class s_2 {
    public void a(Object event) {
    }
}
