// Stand-in for an encoders library's EncodingException (obfuscated name ao.b_2).
package ao;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
