// Stand-in for the purchases SDK's Purchases instance (obfuscated name rq.b2_2, AAR-only): what its extension calls
// run on.
package rq;

public class b2_2 {
}
