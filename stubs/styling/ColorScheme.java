// Stand-in for Material 3's ColorScheme under the name styling.ColorScheme (AAR-only): only compared by identity.
package styling;

public class ColorScheme {
}
