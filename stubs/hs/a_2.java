// Stand-in for the purchases SDK's purchase error callback (obfuscated name hs.a_2, AAR-only): a gets the error.
package hs;

public interface a_2 {
    void a(app.logging.model.g2_2 error);
}
