// Stand-in for Compose foundation's drag priority (obfuscated name d0.e1_2, AAR-only): PreventUserInput the priority
// of a scroll that user input may not interrupt.
package d0;

public class e1_2 {
    public static final e1_2 PreventUserInput = new e1_2();
}
