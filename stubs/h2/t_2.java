// Stand-in for Compose UI graphics' Canvas (obfuscated name h2.t_2, AAR-only); the stand-in draws nothing.
package h2;

public interface t_2 {
}
