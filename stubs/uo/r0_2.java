// Stand-in for Firebase Sessions' session repository (obfuscated name uo.r0_2, AAR-only): built over its data store.
package uo;

public class r0_2 {
    public final w0_2 dataStore;

    public r0_2(w0_2 dataStore) {
        this.dataStore = dataStore;
    }
}
