// Stand-in for the purchases SDK's result callback (obfuscated name hs.b_2, AAR-only): A the result, a the error.
package hs;

import app.logging.model.g2_2;
import app.logging.model.t_2;

public interface b_2 {
    void A(t_2 result);

    void a(g2_2 error);
}
