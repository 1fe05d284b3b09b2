// Stand-in for the purchases SDK's customer center model (obfuscated name bu.r_2, AAR-only) as its callers use it: N
// is told of a failure with its message and error; getB its support repository (K creates a support ticket from an
// email and a description, resuming with an rq.o_2), getM its screen state; Q tries a plan's option on a purchase
// (resuming with whether it was handled), M drops the pending action, U opens the plan's management.
package bu;

public interface r_2 {
    void N(String message, Object error);

    /** The support side: K(email, description, continuation). */
    interface Repository {
        Object K(String email, String description, Object continuation);
    }

    Repository getB();

    kotlinx.coroutines.flow.MutableStateFlow<Object> getM();

    Object Q(Object paymentDetails, Object option, vr.d0_2 plan, xt.p_2 purchase, Object continuation);

    void M();

    void U(vr.d0_2 plan, android.content.Context context, xt.p_2 purchase);
}
