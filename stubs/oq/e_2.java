// Stand-in for the telemetry SDK's SNTP time service (obfuscated name oq.e_2, AAR-only): a() checks it may sync, g the
// time servers, k the longest latency accepted, f its logger, b when it last synced, a its sync state, d the SNTP
// client (h its timeout), e where a good response goes (H0).
package oq;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class e_2 {
    public interface ResponseSink {
        void H0(b_2 response);
    }

    public final AtomicReference<c_2> a = new AtomicReference<>(c_2.IDLE);
    public final AtomicLong b = new AtomicLong();
    public final h2.a1_2 d = new h2.a1_2(0);
    public ResponseSink e;
    public final hf.e_2 f = new hf.e_2();
    public List<String> g = java.util.Collections.emptyList();
    public Object h;
    public long k = 1000L;

    public void a() {
    }
}
