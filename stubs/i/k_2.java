// Stand-in for AndroidX Activity's ActivityResultLauncher (obfuscated name i.k_2, AAR-only): what a screen keeps to start
// another activity for a result. Plain: nothing is launched here.
package i;

public abstract class k_2 {
}
