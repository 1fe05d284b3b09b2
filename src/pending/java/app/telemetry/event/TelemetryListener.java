/*
 * Extends TelemetryBase with ten callbacks for failures, named messages and events, session state
 * and updates, records, ticks, results, reset and finish; NoOpTelemetryListener implements each
 * with an empty body.
 */
package app.telemetry.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import common.BaseEvent;

import session.StateEvent;
import session.UpdateEvent;

import tracing.TelemetryBase;

import records.Record;

import outcomes.ResultEvent;

/**
 * Interface for receiving telemetry events.
 */
public interface TelemetryListener extends TelemetryBase {
    void onFailure(String message, Throwable throwable, ArrayList details);
    void onMessage(String name, BaseEvent event);
    void onState(StateEvent event);
    /**
     * Attributes arrive as a LinkedHashMap, so their insertion order is kept.
     */
    void onRecord(Record record, LinkedHashMap attributes);
    void onTick(long timestamp, String name);
    void onReset();
    void onEvent(String name, BaseEvent event);
    void onFinish();
    void onUpdate(UpdateEvent event);
    void onResult(ResultEvent result);
}
