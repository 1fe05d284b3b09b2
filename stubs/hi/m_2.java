// Stand-in for a social sign-in SDK's exception (obfuscated name hi.m_2, AAR-only).
package hi;

public class m_2 extends RuntimeException {
    public m_2(String message) {
        super(message);
    }
}
