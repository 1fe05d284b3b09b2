/*
 * Continuation for WidgetPreviewManager.registerPreview. It records the resume value, flags state
 * and calls registerPreview again with null arguments and itself.
 */
package app.homewidget;

import android.content.Context;

import kotlinx.coroutines.sync.Mutex;

import app.coroutines.Continuation2;

public final class ProviderLookupContinuation extends Continuation2 {
    public Context context;
    public int state;
    public Class providerClass;
    public Mutex registry;
    public Object result;
    public final WidgetPreviewManager helper;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Only bit 31 is set, so a state of 2 becomes -2147483646 and the low bits are kept.
        this.state |= Integer.MIN_VALUE;
        return this.helper.registerPreview(null, null, this);
    }

    public ProviderLookupContinuation(WidgetPreviewManager widgetPreviewManager, Continuation2 continuation2) {
        super(continuation2);
        this.helper = widgetPreviewManager;
    }
}
