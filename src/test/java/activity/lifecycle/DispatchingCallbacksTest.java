package activity.lifecycle;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchingCallbacksTest {

    /** Records the events a listener host hands on. */
    static final class Recorder implements vr.i1_2 {
        final List<Object> got = new ArrayList<>();

        public void o(vr.n1_2 warning) { got.add(warning); }
        public void c() { got.add("c"); }
        public void e(app.logging.model.t_2 error) { got.add(error); }
        public void g() { got.add("g"); }
        public void h(app.logging.model.g2_2 reason) { got.add(reason); }
        public void i(app.billing3.n0_2 eventInfo, app.logging.model.t_2 error) { got.add(error); }
        public void j(String token) { got.add(token); }
        public void k(String action, String key) { got.add(action + "/" + key); }
        public void m(ar.c_2 result) { got.add(result); }
    }

    @Test
    public void eventsGoToTheHostsCurrentListenerAndResultsWithoutOneAreMarked() {
        EventListenerHost host = new EventListenerHost();
        DispatchingCallbacks callbacks = new DispatchingCallbacks(host, 0);
        ar.c_2 unheard = new ar.c_2();
        unheard.a = "offering-1";
        // No listener yet: the token is dropped, the result is marked for later.
        callbacks.j("dropped");
        callbacks.m(unheard);
        assertEquals(Boolean.TRUE, app.util5.r5_2.a.get("offering-1"));

        Recorder recorder = new Recorder();
        host.listener = recorder;
        ar.c_2 result = new ar.c_2();
        callbacks.j("token-1");
        callbacks.k("open", "k1");
        callbacks.m(result);
        assertEquals(Arrays.asList("token-1", "open/k1", result), recorder.got);
    }

    @Test
    public void offeringImagesAreResolvedAgainstThePaywallBaseAndHandedToTheLoader() throws Exception {
        js.e_2 loader = new js.e_2();
        js.h_2 downloader = new js.h_2(kotlin.LazyKt.lazyOf(loader));
        rq.w0_2 offering = new rq.w0_2("default", "", Collections.emptyMap(), Collections.emptyList(), null);
        offering.e = new js.k0_2(new js.k0_2.Config(new js.w_2("/h.png", "/b.png", "/i.png")),
                new URL("https://assets.localhost/paywall"));

        new DispatchingCallbacks(downloader, 0).preloadOfferingImages(offering);

        assertEquals(Arrays.asList(Uri.parse("https://assets.localhost/h.png"),
                Uri.parse("https://assets.localhost/b.png"), Uri.parse("https://assets.localhost/i.png")), loader.a);
        assertEquals(0, downloader.a);
    }

    @Test
    public void withNoImageLoaderNothingIsDownloaded() {
        js.h_2 downloader = new js.h_2(kotlin.LazyKt.lazyOf((js.e_2) null));
        rq.w0_2 offering = new rq.w0_2("default", "", Collections.emptyMap(), Collections.emptyList(), null);
        offering.f = new ls.n2_2(Collections.emptyList(), Collections.singletonList("video-1"));

        new DispatchingCallbacks(downloader, 0).preloadOfferingImages(offering);

        assertEquals(0, downloader.a);
    }
}
