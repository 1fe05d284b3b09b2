// Stand-in for Material 3's shape lookup by token (obfuscated name g1.b8_2, AAR-only): b gives the rounded shape a
// shape key token stands for.
package g1;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

public final class b8_2 {
    private b8_2() {
    }

    public static RoundedCornerShape b(j1.f_2 token) {
        return RoundedCornerShapeKt.RoundedCornerShape(token.percent);
    }
}
