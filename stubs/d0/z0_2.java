// Stand-in for Compose foundation's Indication (obfuscated name d0.z0_2, AAR-only): how a pressed element shows it.
package d0;

public interface z0_2 {
}
