// Stand-in for Compose UI's FontVariation.Setting (obfuscated name o3.z_2, AAR-only): b the axis name, a its value.
package o3;

public interface z_2 {
    float a();

    String b();
}
