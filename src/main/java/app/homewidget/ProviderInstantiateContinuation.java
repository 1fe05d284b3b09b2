/*
 * Continuation for a suspending call into WidgetPreviewManager.storePreview. It keeps the resume
 * value and a state counter, then resumes by calling storePreview again with itself. Because every
 * argument is null on that call, the fields here have to carry what storePreview needs across a
 * suspension.
 */
package app.homewidget;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import app.coroutines.Continuation2;

public final class ProviderInstantiateContinuation extends Continuation2 {
    public Context context;
    public int state;
    public Class providerClass;
    public String className;
    public Object result;
    public final WidgetPreviewManager helper;

    /**
     * Re-enters storePreview with null arguments and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets bit 31 only, so a state of 1 becomes -2147483647 while the low bits stay intact.
        this.state |= Integer.MIN_VALUE;
        return this.helper.storePreview(null, null, null, this);
    }

    public ProviderInstantiateContinuation(WidgetPreviewManager widgetPreviewManager, Continuation2 continuation2) {
        super(continuation2);
        this.helper = widgetPreviewManager;
    }
}
