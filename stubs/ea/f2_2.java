// Stand-in for AndroidX Paging's SimpleProducerScope (obfuscated name ea.f2_2, AAR-only): a the scope it runs in, b the
// channel it sends to.
package ea;

public class f2_2 {
    public final kotlinx.coroutines.CoroutineScope a;
    public final kotlinx.coroutines.channels.Channel<Object> b;

    public f2_2(kotlinx.coroutines.CoroutineScope scope, kotlinx.coroutines.channels.Channel<Object> channel) {
        this.a = scope;
        this.b = channel;
    }
}
