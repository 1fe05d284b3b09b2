// Stand-in for AndroidX Activity's back-handler identity (obfuscated name j.l_2, AAR-only): the composition key and owner.
package j;

public final class l_2 {
    public final long key;
    public final Object owner;

    public l_2(long key, Object owner) {
        this.key = key;
        this.owner = owner;
    }
}
