// Stand-in for an encoders library's registered object encoder (obfuscated name ao.d_2).
package ao;

public interface d_2 extends a_2 {
}
