// Stand-in for AndroidX Navigation Compose's ComposeNavigator (obfuscated name z9.m_2, AAR-only): the navigator whose
// destinations are composables. Plain: it keeps nothing of its own.
package z9;

public class m_2 {
}
