// Stand-in for a Compose foundation lazy-list state type (obfuscated name l0.m_2, AAR-only); only its type is used.
package l0;

public class m_2 {
}
