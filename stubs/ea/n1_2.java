// Stand-in for AndroidX Paging's PagingData (obfuscated name ea.n1_2, AAR-only): c its hint receiver.
package ea;

public class n1_2 {
    public final Object c;

    public n1_2(Object hintReceiver) {
        this.c = hintReceiver;
    }
}
