// Stand-in for the image loader's ImageLoader (obfuscated name ec.e_2, AAR-only): the loader a request runs on.
package ec;

public interface e_2 {
}
