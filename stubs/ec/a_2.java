// Stand-in for the image loader's ComponentRegistry (obfuscated name ec.a_2, AAR-only): the fetchers a request may use.
package ec;

public class a_2 {
}
