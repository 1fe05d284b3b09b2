// Stand-in for Compose UI unit's LayoutDirection (obfuscated name x3.m_2, AAR-only).
package x3;

public enum m_2 {
    Ltr,
    Rtl
}
