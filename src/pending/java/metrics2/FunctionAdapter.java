/*
 * Fits a Function interface over two jobs, picked by an int. Job 0 hands its input to a wrapped
 * DispatchingFunction and casts the result to FrameStats; UsageTracker uses it this way as its
 * computeIfAbsent factory. Any other job value treats the target as a ReportEvent and the input as
 * a DetailInfo, and returns a copy of the event with that detail put into its execution info.
 */
package metrics2;

import app.lambdas.DispatchingFunction;

import java.util.List;
import java.util.function.Function;

import formatting.ErrorFormatter;

import logging.Logger2;

import report.AppSection;
import report.AppSectionBuilder;
import report.AppSectionImpl;
import report.DetailInfo;
import report.ErrorInfo;
import report.ExecutionInfo;
import report.ExitInfo;
import report.ReportEvent;
import report.ReportEventBuilder;
import report.StateInfo;

import framestats.FrameStats;

public final class FunctionAdapter implements Function {
    public final int switching_field;
    /**
     * Holds a DispatchingFunction for job 0 or a ReportEvent otherwise; the cast in apply fails if
     * the type does not match the job.
     */
    public final Object target;

    public FunctionAdapter(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object input) {
        int i = this.switching_field;
        Object obj = this.target;
        switch (i) {
            case 0:
                // A result that is not a FrameStats throws ClassCastException here.
                return (FrameStats) ((DispatchingFunction) obj).invoke(input);
            default: {
                // Rebuilds the event with the given detail placed into its execution info
                ReportEvent event = (ReportEvent) obj;
                DetailInfo detail = (DetailInfo) input;
                ReportEventBuilder eventBuilder = event.toBuilder();
                AppSection app = event.app;
                AppSectionBuilder appBuilder = app.toBuilder();
                // This assumes the app section is an AppSectionImpl whose execution is an
                // ExecutionInfo; otherwise the casts throw.
                ExecutionInfo execution = (ExecutionInfo) ((AppSectionImpl) app).execution;
                List items = execution.items;
                ErrorInfo errorInfo = execution.errorInfo;
                ExitInfo exitInfo = execution.exitInfo;
                StateInfo stateInfo = execution.stateInfo;
                List binaries = execution.binaries;
                ReportEvent result;
                // A null binaries list stops the rebuild. The text "Missing required properties:
                // binaries" is logged and null is returned in place of an event, so callers must
                // handle null.
                if (binaries == null) {
                    StringBuilder builder = new StringBuilder();
                    if (binaries == null) {
                        builder.append(" binaries");
                    }
                    Logger2.error(ErrorFormatter.format("Missing required properties:", builder));
                    result = null;
                } else {
                    // Every field except the detail is copied from the old execution info, and the
                    // detail slot is replaced by the input.
                    appBuilder.execution = new ExecutionInfo(items, errorInfo, exitInfo, detail, stateInfo, binaries);
                    // The rebuilt app section goes back into the event builder, so the new event
                    // keeps all its other parts from the original.
                    eventBuilder.app = appBuilder.build();
                    result = eventBuilder.build();
                }
                return result;
            }
        }
    }
}
