// Stand-in for Compose runtime's SaveableStateHolder (obfuscated name x1.b_2, AAR-only): what keeps each key's saved
// state. Plain: nothing is saved here.
package x1;

public interface b_2 {
}
