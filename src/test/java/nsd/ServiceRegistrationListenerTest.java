package nsd;

import static org.junit.Assert.assertEquals;

import android.net.nsd.NsdServiceInfo;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServiceRegistrationListenerTest {
    private static List<String> reports() {
        return ShadowLog.getLogsForTag("NsdRegistration").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void reportsAFailureOrARenameButNotTheRequestedName() {
        ServiceRegistrationListener listener = new ServiceRegistrationListener("ixtalia", "name taken");
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName("ixtalia");
        listener.onServiceRegistered(info);
        assertEquals(List.of(), reports());
        info.setServiceName("ixtalia (2)");
        listener.onServiceRegistered(info);
        listener.onRegistrationFailed(info, 3);
        assertEquals(List.of("name taken", "name taken"), reports());
    }
}
