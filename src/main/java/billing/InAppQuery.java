/*
 * Holds reflected classes and methods for an in-app billing service and chains them to fetch
 * in-app item details. queryInAppDetails first calls asInterfaceMethod statically on stubClass. It
 * then calls getPurchasesMethod with "inapp", querySkuDetailsMethod with the given string list,
 * and finally getResponseBundleMethod, each receiving the previous result through
 * GeneralUtils.invokeMethodOrNull.
 */
package billing;

import safety.ErrorReporter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class InAppQuery {
    public final Class<?> stubClass;
    public final Class<?> serviceClass;
    public final Method asInterfaceMethod;
    public final Method getPurchasesMethod;
    public final Method querySkuDetailsMethod;
    public final Method getResponseBundleMethod;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static InAppQuery instance;

    public InAppQuery(Class<?> stubClass, Class<?> serviceClass, Method asInterfaceMethod, Method getPurchasesMethod, Method querySkuDetailsMethod, Method getResponseBundleMethod) {
        this.stubClass = stubClass;
        this.serviceClass = serviceClass;
        this.asInterfaceMethod = asInterfaceMethod;
        this.getPurchasesMethod = getPurchasesMethod;
        this.querySkuDetailsMethod = querySkuDetailsMethod;
        this.getResponseBundleMethod = getResponseBundleMethod;
    }

    /**
     * The first null from any step ends the chain with null, as does this instance being listed in
     * ErrorReporter.disabledTargets. A Throwable escaping the chain is reported against this
     * instance. Every call after the first casts its receiver to serviceClass.
     */
    public final Object queryInAppDetails(ArrayList<String> arrayList) {
        Class<?> cls = this.serviceClass;
        if (ErrorReporter.disabledTargets.contains(this)) {
            return null;
        }
        try {
            Object service = GeneralUtils.invokeMethodOrNull(this.stubClass, null, this.asInterfaceMethod);
            if (service == null) {
                return null;
            }
            Object purchases = GeneralUtils.invokeMethodOrNull(cls, service, this.getPurchasesMethod, "inapp");
            if (purchases == null) {
                return null;
            }
            Object skuDetails = GeneralUtils.invokeMethodOrNull(cls, purchases, this.querySkuDetailsMethod, arrayList);
            if (skuDetails == null) {
                return null;
            }
            return GeneralUtils.invokeMethodOrNull(cls, skuDetails, this.getResponseBundleMethod);
        } catch (Throwable throwable) {
            ErrorReporter.handleThrowable(this, throwable);
            return null;
        }
    }
}
