/*
 * Delivers app events to a receiver service in another installed app through a bound service
 * connection. resolveServiceIntent tries the "ReceiverService" action in two packages in turn and
 * returns the first intent that resolves and whose package passes PackageVerifier.
 * sendEventsToService binds with that intent, waits for the binder, sends the Bundle from
 * EventBundler and unbinds. Outcomes come back as FieldPosition values, or null when disabled or
 * on an unexpected error.
 */
package appevents

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.RemoteException
import crashguard.ErrorReporter
import app.events2.AppEvent
import java.util.concurrent.TimeUnit
import platform.PackageVerifier
import remote.ServiceInterfaceFactory
import sdk.BackgroundExecutors

internal object ServiceEventSender {
  
  var serviceAvailable: Boolean? = null

  fun resolveServiceIntent(context : Context) : Intent? {
    if (ErrorReporter.disabled.contains(this)) {
      return null
    }
    try {
      val packageManager : PackageManager? = context.getPackageManager()
      if (packageManager != null) {
        var intent : Intent = Intent("ReceiverService")
        intent.setPackage("com.facebook.katana")
        // resolveService gives null when no service in that package handles the action.
        if (packageManager.resolveService(intent, 0) != null) {
          // A package that resolves but fails verification falls through to the second package.
          if (PackageVerifier.verifyPackage(context, "com.facebook.katana")) {
            return intent
          }
        }
        intent = Intent("ReceiverService")
        intent.setPackage("com.facebook.wakizashi")
        if (packageManager.resolveService(intent, 0) != null) {
          if (PackageVerifier.verifyPackage(context, "com.facebook.wakizashi")) {
            return intent
          }
        }
      }
    } catch (e: Throwable) {
      ErrorReporter.report(this, e)
    }
    return null
  }

  
  fun sendEventsToService(eventType: EventType, applicationId: String, appEvents: List<AppEvent>): FieldPosition? {
    if (ErrorReporter.disabled.contains(this)) {
      return null
    }
    try {
      // Returned unchanged when no package offers a verified service.
      var result = FieldPosition.SERVICE_NOT_AVAILABLE
      val context = BackgroundExecutors.getContext()
      val serviceIntent = resolveServiceIntent(context)
      if (serviceIntent == null) {
        return result
      }
      val conn = ServiceConnectionListener()
      // A false result skips the send and ends in SERVICE_ERROR.
      val bindResult = context.bindService(serviceIntent, conn, Context.BIND_AUTO_CREATE)
      if (bindResult) {
        try {
          // await returns after five seconds without throwing; if the binder still has not
          // arrived, result stays SERVICE_NOT_AVAILABLE.
          conn.latch.await(5, TimeUnit.SECONDS)
          val binder = conn.binder
          if (binder != null) {
            val service = ServiceInterfaceFactory.asInterface(binder)
            val bundle = EventBundler.createBundle(eventType, applicationId, appEvents)
            if (bundle != null) {
              service.send(bundle)
              "Successfully sent events to the remote service: $bundle"
            }
            // Set whenever a binder arrived, whether or not a bundle was sent.
            result = FieldPosition.OPERATION_SUCCESS
          }
          return result
        } catch (e: InterruptedException) {
        } catch (e: RemoteException) { 
        } finally {
          // Runs on every path after a successful bind, including the return above and caught
          // exceptions.
          context.unbindService(conn)
        }
      }
      // Reached when binding fails or the call was interrupted or failed remotely
      return FieldPosition.SERVICE_ERROR
    } catch (e: Throwable) {
      ErrorReporter.report(this, e)
      return null
    }
  }
}
