// Stand-in for Material 3's SnackbarData (obfuscated name app.ui4.q8, AAR-only): the message a snackbar host shows.
package app.ui4;

public interface q8 {
}
