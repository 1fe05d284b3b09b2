// Stand-in for the image loader's EventListener (obfuscated name ec.b_2, AAR-only): hears nothing here.
package ec;

public class b_2 {
}
