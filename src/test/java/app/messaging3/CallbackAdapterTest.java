package app.messaging3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import app.activityresult.ResultData;
import com.sun.net.httpserver.HttpServer;
import io.intercom.android.sdk.activities.IntercomSheetActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.zip.GZIPInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackAdapterTest {
    @Test
    public void sendPostsGzippedJsonAndReadsTheWait() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String[] received = new String[2];
        server.createContext("/log", exchange -> {
            received[0] = exchange.getRequestHeaders().getFirst("Content-Encoding");
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received[1] = body.toString("UTF-8");
            }
            byte[] answer = "{\"nextRequestWaitMillis\":\"1500\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        try {
            co.d_2 settings = new co.d_2(Collections.emptyMap(), Collections.emptyMap(), null, false);
            CallbackAdapter adapter = new CallbackAdapter(new yj.b_2(new rk.i_2(settings), 5000), 0);
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/log");
            a8.d0_2 response = adapter.send(new x10.o_2(url, new zj.m_2(), null, 0));
            assertEquals(200, response.a);
            assertEquals(1500L, response.c);
            assertEquals("gzip", received[0]);
            assertEquals("{}", received[1]);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void fileChooserResultAnswersThePendingCallbackOnce() {
        IntercomSheetActivity activity = new IntercomSheetActivity();
        Uri[][] answered = new Uri[1][];
        activity.G0 = value -> answered[0] = (Uri[]) value;
        Uri picked = Uri.parse("content://files/1");
        new CallbackAdapter(activity, 3).h(new ResultData(-1, new Intent().setData(picked)));
        assertArrayEquals(new Uri[] {picked}, answered[0]);
        assertNull(activity.G0);
    }
}
