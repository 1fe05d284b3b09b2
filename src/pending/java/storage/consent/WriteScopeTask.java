/*
 * Defers a write callback onto the executor. invoke takes the caller's Invokable and queues a
 * TaskRunnable that holds it together with this task, naming the job after the scope. It returns
 * VoidResult before the write runs, so the caller cannot learn the outcome from the return value.
 */
package storage.consent;

import functions.Invokable;

import app.avatar2.StringHelpers;

import core.VoidResult;

import app.util5.AppUtils;

import logging.SdkLogger;

import executors.TaskExecutor;

import writer.EventWriter;

import tasks.TaskRunnable;

import java.util.concurrent.Executor;

public final class WriteScopeTask implements Invokable {
    public final Executor executor;
    public final Object lock;
    public final SdkLogger logger;
    public final String scope;
    public final EventWriter writer;

    public WriteScopeTask(TaskExecutor taskExecutor, EventWriter eventWriter, Object obj, String str, SdkLogger sdkLogger) {
        this.executor = taskExecutor;
        this.writer = eventWriter;
        this.lock = obj;
        this.scope = str;
        this.logger = sdkLogger;
    }

    @Override // functions.Invokable
    public final Object invoke(Object obj) {
        Invokable task = (Invokable) obj;
        // The job name is "eventWriteScopeInvoke-" followed by the scope; for example, scope
        // "logs" gives "eventWriteScopeInvoke-logs".
        AppUtils.executeSafely(this.executor, StringHelpers.concat2("eventWriteScopeInvoke-", this.scope), this.logger, new TaskRunnable(10, this, task));
        return VoidResult.INSTANCE;
    }
}
