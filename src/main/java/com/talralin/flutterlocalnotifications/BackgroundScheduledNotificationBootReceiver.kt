/*
 * Receiver that, on boot, quick-boot power-on or package-replaced broadcasts, calls
 * FlutterLocalNotificationsPlugin.rescheduleNotifications off the main thread. onReceive filters
 * the action, calls goAsync to keep the broadcast alive, then queues reschedule on the executor.
 * The finally block finishes the pending result whether rescheduling succeeds or throws. Failures
 * only log the exception's class name. Both executor and reschedule are open so they can be
 * overridden.
 */
package com.talralin.flutterlocalnotifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

open class BackgroundScheduledNotificationBootReceiver : ScheduledNotificationBootReceiver() {

    internal open val executor: Executor
        get() = sharedExecutor

    override fun onReceive(context: Context, intent: Intent) {
        // Unlisted actions return before goAsync is called, so no pending result is left open.
        if (intent.action !in RESCHEDULE_ACTIONS) return

        val appContext = context.applicationContext ?: context
        val pendingResult = goAsync()

        executor.execute(Runnable {
            try {
                reschedule(appContext)
            } catch (e: Exception) {
                Log.w(
                    TAG,
                    "Failed to reschedule notifications: ${e::class.java.simpleName}",
                )
            } finally {
                pendingResult?.finish()
            }
        })
    }

    internal open fun reschedule(context: Context) {
        FlutterLocalNotificationsPlugin.rescheduleNotifications(context)
    }

    private companion object {
        private const val TAG = "NotificationBootReceiver"
        val RESCHEDULE_ACTIONS: Set<String> =
            setOf(
                Intent.ACTION_BOOT_COMPLETED,
                Intent.ACTION_MY_PACKAGE_REPLACED,
                "android.intent.action.QUICKBOOT_POWERON",
                "com.htc.intent.action.QUICKBOOT_POWERON", // HTC
            )

        /**
         * One thread shared by every instance, so reschedules run one at a time in the order they
         * were queued.
         */
        val sharedExecutor: Executor = Executors.newSingleThreadExecutor()
    }
}
