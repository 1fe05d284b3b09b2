// Stand-in for the purchases SDK's error (obfuscated name app.logging.model.t_2, AAR-only).
package app.logging.model;

public class t_2 {
}
