/*
 * Telemetry listener that does nothing with its events: most callbacks have empty bodies,
 * getAttributes returns CommonParams.EMPTY and snapshot returns null. A few callbacks still
 * enforce their arguments. Five throw NullPointerException when their int argument is 0, and four
 * throw it through getClass() when a particular argument is null.
 */
package app.telemetry.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import common.BaseEvent;

import session.StateEvent;
import session.UpdateEvent;

import tracing.Snapshot;
import tracing.Span;

import params.CommonParams;

import records.Record;

import outcomes.ResultEvent;

import functions.Function1;

public final class NoOpTelemetryListener implements TelemetryListener {
    
    @Override public final void onMixed(String s, Integer num, Long l, int i, Map map) {
        // throw null raises NullPointerException, so an int of 0 is rejected; onCode, onException,
        // onFault and onStatus repeat this check.
        if (i == 0) {
            throw null;
        }
    }
    
    @Override public final void onSpan(Span span, String str, Map map) {
        // getClass() has no effect here other than throwing NullPointerException for a null span.
        span.getClass();
    }
    
    @Override public final void onTag(String str) {
    }
    
    @Override public final void onQuad(String s, String s2, String s3, Map map) {
    }
    
    @Override public final void onSpanStart(Span value, String str, Map map) {
        // Here the map, not the span, must be non-null.
        map.getClass();
    }
    
    @Override public final void onObject(Object obj, String str, Map map) {
        // A null obj throws NullPointerException, while str and map may be null.
        obj.getClass();
    }
    
    @Override public final void onTriple(String s, String s2, Map map) {
    }
    
    @Override public final void onSpanEnd(Span span, String str, Map map) {
    }
    
    @Override public final void onEvent(String str, BaseEvent event) {
    }
    
    @Override public final void onFailure(String str, Throwable th, ArrayList arrayList) {
    }
    
    @Override public final void onDetach(Object obj, String str) {
    }
    
    @Override public final void onCode(int i, String str, String str2, Map map) {
        // Zero is rejected the same way as in onMixed.
        if (i == 0) {
            throw null;
        }
    }
    
    @Override public final void onFinish() {
    }
    
    @Override public final void onMessage(String str, BaseEvent event) {
    }
    
    @Override public final void onVisit(Function1 function1) {
    }
    
    @Override public final void onException(String str, int i, Throwable th, Map map) {
        if (i == 0) {
            throw null;
        }
    }
    
    @Override public final void onPayload(Object obj, Map map) {
        // Only map is checked; obj may be null.
        map.getClass();
    }
    
    @Override public final void onFlag(boolean z) {
    }
    
    @Override public final void onPair(String str, String str2, Map map) {
    }
    
    @Override public final void onInit(Object obj, String str) {
    }
    
    @Override public final void onLabel(String str) {
    }
    
    @Override public final void onState(StateEvent dialogState) {
    }
    
    @Override public final void onUpdate(UpdateEvent update) {
    }
    
    @Override public final void onBatch(List list) {
    }
    
    @Override public final Map getAttributes() {
        // Returns the shared constant rather than building a map per call.
        return CommonParams.EMPTY;
    }
    
    @Override public final void onRecord(Record event, LinkedHashMap attributes) {
    }
    
    @Override public final void onIdle() {
    }
    
    @Override public final void onFault(int i, String str, String str2, Map map) {
        if (i == 0) {
            throw null;
        }
    }
    
    @Override public final void onStatus(int i, String str, String str2, Map map) {
        if (i == 0) {
            throw null;
        }
    }
    
    @Override public final void onMap(Map map) {
    }
    
    @Override public final void onResult(ResultEvent event) {
    }
    
    @Override public final void onTick(long now, String name) {
    }
    
    @Override public final Snapshot snapshot() {
        // Callers get null, not an empty Snapshot, and must handle that.
        return null;
    }
    
    @Override public final void onReset() {
    }
}
