// Stand-in for the purchases SDK's cache fetch policies (obfuscated name rq.i_2, AAR-only).
package rq;

public enum i_2 {
    FETCH_CURRENT
}
