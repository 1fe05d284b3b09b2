// Stand-in for a Play services call's result (obfuscated package h5, AAR-only).
package h5;

public class ResultData {
}
