// Stand-in for AndroidX Emoji2's span factory (AAR-only) under the name the code calls.
package bp;

public final class a_2 {
}
