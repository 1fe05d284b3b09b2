// Stand-in for the purchases SDK's event information (obfuscated name app.billing3.n0_2, AAR-only).
package app.billing3;

public class n0_2 {
}
