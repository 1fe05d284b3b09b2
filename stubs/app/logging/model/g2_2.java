// Stand-in for the purchases SDK's error reason (obfuscated name app.logging.model.g2_2, AAR-only).
package app.logging.model;

public class g2_2 {
}
