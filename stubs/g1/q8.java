// Stand-in for Material 3's SnackbarData (obfuscated name g1.q8, AAR-only): what a snackbar shows.
package g1;

public interface q8 {
}
