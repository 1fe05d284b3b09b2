// Stand-in for Material 3's SnackbarData (obfuscated name g1.q8, AAR-only): what a snackbar shows; b the continuation
// of the showSnackbar call waiting for the snackbar's result (g1.b9_2).
package g1;

public class q8 {
    public kotlinx.coroutines.CancellableContinuation b;
}
