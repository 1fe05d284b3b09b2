// Stand-in for Coil's RealImageLoader (obfuscated name ec.i_2, AAR-only); no image is fetched here.
package ec;

public class i_2 {
}
