// Stand-in for a Glance app-widget modifier element (obfuscated name l6.m_2, AAR-only) applied to the view it is on.
package l6;

public final class m_2 implements j6.h_2 {
}
