// Stand-in for the purchases SDK's background request (obfuscated name rq.a1_2, AAR-only): a() does its work and gives
// the result.
package rq;

public interface a1_2 {
    Object a();
}
