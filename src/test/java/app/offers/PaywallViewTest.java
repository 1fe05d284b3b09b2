package app.offers;

import static org.junit.Assert.assertArrayEquals;

import app.navigation.Target;
import app.paywall.PaywallCloseReason;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaywallViewTest {
    private final List<Object[]> dismissed = new ArrayList<>();

    private final PaywallView view = (PaywallView) Proxy.newProxyInstance(PaywallView.class.getClassLoader(),
            new Class<?>[] {PaywallView.class}, (proxy, method, args) -> {
                if (method.getName().equals("dismissWith")) {
                    dismissed.add(args);
                }
                return null;
            });

    @Test
    public void maskDropsTheTargetAndDefaultsTheReason() {
        Target target = new Target() {
        };
        PaywallView.showWithDefaults(view, target, PaywallCloseReason.NAVIGATED_BACK, 0);
        PaywallView.showWithDefaults(view, target, PaywallCloseReason.NAVIGATED_BACK, 3);
        PaywallView.showWithDefaults(view, target, PaywallCloseReason.NAVIGATED_BACK, 2);
        assertArrayEquals(new Object[] {target, PaywallCloseReason.NAVIGATED_BACK}, dismissed.get(0));
        assertArrayEquals(new Object[] {null, PaywallCloseReason.CLOSE}, dismissed.get(1));
        assertArrayEquals(new Object[] {target, PaywallCloseReason.CLOSE}, dismissed.get(2));
    }
}
