package appevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.actions.AppHelper;
import app.events2.AppEvent;
import remote.ServiceInterfaceFactory;
import sdk.BackgroundExecutors;

@RunWith(RobolectricTestRunner.class)
public class AppEventsServiceTest {

    private static AppEvent event(String name, boolean implicit, String checksum) throws Exception {
        return new AppEvent(new JSONObject().put("_eventName", name), implicit, checksum);
    }

    @Test
    public void bundleKeepsEventsWithAGoodChecksumAndDropsImplicitOnes() throws Exception {
        AppEvent plain = event("plain", false, null);
        AppEvent bad = event("bad", false, "0000");
        AppEvent good = event("good", false, null);
        good = new AppEvent(good.getJsonObject(), false, AppHelper.md5Hex(good.getJsonObject().toString()));
        AppEvent implicit = event("auto", true, null);

        Bundle bundle = EventBundler.createBundle(EventType.CUSTOM_APP_EVENTS, "app-1", Arrays.asList(plain, bad, good, implicit));
        assertEquals("CUSTOM_APP_EVENTS", bundle.getString("event"));
        assertEquals("app-1", bundle.getString("app_id"));
        JSONArray sent = new JSONArray(bundle.getString("custom_events"));
        assertEquals(2, sent.length());
        assertEquals("plain", sent.getJSONObject(0).getString("_eventName"));
        assertEquals("good", sent.getJSONObject(1).getString("_eventName"));

        // Nothing left to send: no bundle.
        assertNull(EventBundler.createBundle(EventType.CUSTOM_APP_EVENTS, "app-2", Collections.singletonList(implicit)));
    }

    @Test
    public void eventsGoToTheBoundServiceOrReportItMissing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackgroundExecutors.initialize(app);
        AppEvent plain = event("plain", false, null);
        assertEquals(FieldPosition.SERVICE_NOT_AVAILABLE,
                ServiceEventSender.INSTANCE.sendEventsToService(EventType.CUSTOM_APP_EVENTS, "app-1", Collections.singletonList(plain)));

        // A system package that serves the intent: the bundle goes over its binder.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = "com.facebook.katana";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = pkg.packageName;
        pkg.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(pkg);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = pkg.packageName;
        resolve.serviceInfo.name = "ReceiverService";
        Intent intent = new Intent("ReceiverService").setPackage(pkg.packageName);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(intent, resolve);
        final Bundle[] received = new Bundle[1];
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(ServiceInterfaceFactory.DESCRIPTOR);
                data.readInt();
                received[0] = Bundle.CREATOR.createFromParcel(data);
                reply.writeNoException();
                reply.writeInt(0);
                return true;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(pkg.packageName, "ReceiverService"), service);

        ExecutorService executor = Executors.newSingleThreadExecutor();
        Future<FieldPosition> result = executor.submit(() ->
                ServiceEventSender.INSTANCE.sendEventsToService(EventType.CUSTOM_APP_EVENTS, "app-1", Collections.singletonList(plain)));
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        executor.shutdown();
        assertEquals(FieldPosition.OPERATION_SUCCESS, result.get());
        assertEquals("app-1", received[0].getString("app_id"));
    }
}
