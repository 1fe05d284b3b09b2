// Stand-in for a Play services client's failure event (obfuscated package i5, AAR-only).
package i5;

public class FailureEvent {
}
