// Stand-in for the measurement SDK's consent sources (AAR-only): each has a one-character code.
package measurement;

public enum ConsentSource {
    UNSET('0'),
    MANIFEST('1'),
    API('2'),
    INITIALIZATION('3'),
    TCF('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
