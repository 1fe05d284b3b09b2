// Stand-in for the measurement SDK's future callback (AAR-only) under the name the code calls: onSuccess or m (failure).
package vm;

public interface i0_2 {
    void onSuccess(Object result);

    void m(Throwable error);
}
