// Stand-in for AndroidX Activity's ComponentActivity (obfuscated name i.k_2, AAR-only) as a screen holds its host:
// app.ui.ActivityHost is one.
package i;

public abstract class k_2 {
}
