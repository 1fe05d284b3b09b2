// Stand-in for Material 3's SnackbarResult (obfuscated name g1.b9_2, AAR-only): how a shown snackbar ended.
package g1;

public enum b9_2 {
    Dismissed,
    ActionPerformed
}
