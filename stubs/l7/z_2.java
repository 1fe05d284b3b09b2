// Stand-in for one of the media library's data-source exceptions (AAR-only) under the name the code calls.
package l7;

public class z_2 extends java.io.IOException {
    public z_2(String message) {
        super(message);
    }
}
