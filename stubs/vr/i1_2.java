// Stand-in for the purchases SDK's event listener (obfuscated name vr.i1_2, AAR-only): the events a listener host hands
// on (a warning, an error, a reason, an event with its error, a token, an action with its key, a result).
package vr;

import app.logging.model.g2_2;
import app.logging.model.t_2;

public interface i1_2 {
    void o(n1_2 warning);

    void c();

    void e(t_2 error);

    void g();

    void h(g2_2 reason);

    void i(app.billing3.n0_2 eventInfo, t_2 error);

    void j(String token);

    void k(String action, String key);

    void m(ar.c_2 result);
}
