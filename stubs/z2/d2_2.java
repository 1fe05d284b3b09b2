// Stand-in for Compose UI's traversal action (obfuscated name z2.d2_2, AAR-only).
package z2;

public enum d2_2 {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
