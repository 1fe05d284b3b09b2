// Stand-in for one of the media library's data-source exceptions (AAR-only) under the name the code calls.
package l7;

public class s_2 extends java.io.IOException {
    public s_2(String message) {
        super(message);
    }
}
