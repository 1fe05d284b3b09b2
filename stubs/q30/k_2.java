// Stand-in for Kotlin reflection's declaration descriptor with annotations (obfuscated name q30.k_2) (kotlin-reflect's internals, not on the class path here).
package q30;

public class k_2 {
    private final Object annotations;

    public k_2(Object annotations) {
        this.annotations = annotations;
    }

    public Object getAnnotations() {
        return annotations;
    }
}
