// Stand-in for Kotlin reflection's Java classifier type (obfuscated name w30.p_2) (kotlin-reflect's internals, not on the class path here): b its classifier.
package w30;

public class p_2 {
    public final vl.h8_2 b;

    public p_2(vl.h8_2 classifier) {
        this.b = classifier;
    }
}
