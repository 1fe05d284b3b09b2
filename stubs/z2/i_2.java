// Stand-in for Compose UI's CompositionLocalConsumerModifierNode (obfuscated name z2.i_2, AAR-only): a node that reads
// composition locals.
package z2;

public interface i_2 {
}
