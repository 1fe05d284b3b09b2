// Stand-in for the media player's SEI message consumer (obfuscated name k7.s_2, AAR-only): b hands on one SEI message.
package k7;

public interface s_2 {
    void b(long time, j7.s_2 output);
}
