/*
 * Packs several unrelated callbacks into one object with two untyped slots and a mode number. Each
 * interface method casts the slots to the types it needs, so the constructor's arguments must
 * match the role the object is handed to. The zip, media and purchase paths rely only on what the
 * slots hold. Link clicks and task completion also branch on the mode.
 */
package app.intercom.ui;

import android.content.Context;
import android.text.style.URLSpan;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import account.RemoteUser;
import app.error.AuthStore;
import auth.AuthUser;
import app.error.CodedException;
import app.error.ResultErrorForwarder;
import billing.BillingExtras;
import app.task.BillingResult;
import collections.IterablesKt;
import app.dispatch.ErrorDetailsMapper;
import dispatch.TaskDispatcher;
import errors.GoogleErrorMessage;
import events.EventConsumer;
import format.LogFormat;
import functions.Function1;
import app.util5.AuthResponseMapper;
import helpers.JsonUtils;
import links.LinkOpener;
import app.logging.ErrorSource;
import app.logging.LogConfig;
import app.logging.LogRouter;
import logging.LogSwitchMaps;
import logmodel.LogHandler;
import app.logging.model.LogLevel;
import playback.PlaybackOptions;
import app.purchase2.AccountState;
import app.purchase2.BaseQueryTask;
import richtext.LinkClickListener;
import richtext.TextLink;
import app.messaging3.AppServices;
import source.MediaEvent;
import source.MediaEventListener;
import app.result2.Failure;
import app.result2.Result;
import app.io.StreamSource;
import text.StringsKt;

public final class ServiceConnectionListener implements LinkClickListener, OnCompleteListener, StreamSource, EventConsumer {
   /**
    * Cast differently by each entry point: a ZipFile, MediaEvent, URLSpan, Function1,
    * AtomicBoolean or ResultErrorForwarder, depending on which method runs.
    */
   public final Object primary;
   public final Object secondary;
   /**
    * Read only by onClick and onComplete. The other methods depend solely on the two slots.
    */
   public final int mode;

   public ServiceConnectionListener(int mode, Object primary, Object secondary) {
      this.mode = mode;
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public InputStream openStream() throws IOException {
      InputStream stream = ((ZipFile)this.primary).getInputStream((ZipEntry)this.secondary);
      return stream;
   }

   @Override
   public void accept(Object listener) {
      MediaEvent event = (MediaEvent)this.primary;
      PlaybackOptions options = (PlaybackOptions)this.secondary;
      ((MediaEventListener)listener).onEvent(event.index, event.periodId, options);
   }

   @Override
   public void onClick(TextLink link) {
      switch(this.mode) {
      case 0: {
         URLSpan span = (URLSpan)this.primary;
         Context context = (Context)this.secondary;
         String url = span.getURL();
         // Skips a blank URL, whether empty or only whitespace, so nothing is opened for it.
         if (!StringsKt.isBlank((CharSequence)url)) {
            LinkOpener.openUrl(span.getURL(), context, AppServices.get().statics.getProductUrls(), false);
         }
         break;
      }
      default: {
         Function1 callback = (Function1)this.primary;
         Set values = (Set)this.secondary;
         // The list follows the set's iteration order.
         callback.invoke(IterablesKt.toList((Iterable)values));
      }
      }

   }

   /**
    * The AtomicBoolean can be shared with other callbacks that report the same purchase. getAndSet
    * reads and flips it in one atomic step, so even under concurrent calls only the first caller
    * to reach it sees false and dispatches.
    */
   public void logPurchaseError(BillingResult result, BillingExtras extras) {
      AtomicBoolean alreadyHandled = (AtomicBoolean)this.primary;
      AccountState state = (AccountState)this.secondary;
      // A second result only gets logged; the first one is passed on
      if (alreadyHandled.getAndSet(true)) {
         ErrorSource source = ErrorSource.GOOGLE_ERROR;
         // The message object is built up front, but invoke produces its text only when a line is
         // actually written.
         GoogleErrorMessage message = new GoogleErrorMessage(source, result, 3);
         // The table turns the error source into a case number, and each case fixes a log level.
         // Because the source here is always GOOGLE_ERROR, only one case can be taken.
         switch(LogSwitchMaps.$SwitchMap$logging$ErrorSource[source.ordinal()]) {
         case 1: {
            LogLevel level = LogLevel.DEBUG;
            LogHandler handler = LogRouter.handler;
            // Writes only when the configured level compares at or before this message's level.
            // For example, if WARN is declared after DEBUG, a WARN setting drops this line.
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.debug(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
            }
            break;
         }
         case 2:
            // Error-level cases skip the level check and always write.
            LogRouter.handler.error("[Purchases] - ERROR", (String)message.invoke(), null);
            return;
         case 3: {
            LogLevel level = LogLevel.WARN;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.warn(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 4: {
            LogLevel level = LogLevel.INFO;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.info(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 5: {
            LogLevel level = LogLevel.DEBUG;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.debug(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 6:
            LogRouter.handler.error("[Purchases] - ERROR", (String)message.invoke(), null);
            return;
         case 7: {
            LogLevel level = LogLevel.INFO;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.info(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 8: {
            LogLevel level = LogLevel.DEBUG;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.debug(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 9: {
            LogLevel level = LogLevel.DEBUG;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.debug(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 10: {
            LogLevel level = LogLevel.WARN;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.warn(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 11: {
            LogLevel level = LogLevel.WARN;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.warn(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 12:
            LogRouter.handler.error("[Purchases] - ERROR", (String)message.invoke(), null);
            return;
         case 13: {
            LogLevel level = LogLevel.WARN;
            LogHandler handler = LogRouter.handler;
            if (LogConfig.level.compareTo(level) <= 0) {
               handler.warn(LogFormat.prefixWithLevel(level, new StringBuilder("[Purchases] - ")), (String)message.invoke());
               return;
            }
            break;
         }
         case 14:
            LogRouter.handler.error("[Purchases] - ERROR", (String)message.invoke(), null);
            return;
         default:
            break;
         }
         // Every logging path ends here or returns earlier, so a repeated result never reaches the
         // dispatch below.
         return;
      }

      // Reached only by the first result, which passes the account state, billing result and
      // extras to the shared query-task dispatcher.
      BaseQueryTask.dispatchResult(state, result, extras, (Object)null, 12);
   }

   @Override
   public void onComplete(Task task) {
      switch(this.mode) {
      case 2:
      case 3:
      case 5:
      case 6:
      case 8:
      case 9:
      case 10:
      case 11: {
         ErrorDetailsMapper mapper = (ErrorDetailsMapper)this.secondary;
         // These modes go to reportResult, while 4 and 7 go to reportError instead.
         TaskDispatcher.reportResult(task, mapper);
         break;
      }
      case 4:
      case 7: {
         ErrorDetailsMapper mapper = (ErrorDetailsMapper)this.secondary;
         TaskDispatcher.reportError(task, mapper);
         break;
      }
      // Modes 12 and 18 share this forwarding failure helper, and 19 and 24 share the forwarding
      // completion helper further down.
      case 12: {
         ResultErrorForwarder forwarder = (ResultErrorForwarder)this.secondary;
         AuthStore.failTaskForwarding(task, forwarder);
         break;
      }
      case 13:
      case 14: {
         ErrorDetailsMapper mapper = (ErrorDetailsMapper)this.secondary;
         // Modes 13, 14, 22 and 23 all reach failTask. Modes 15 to 17, 20 and 21 all reach
         // completeTask.
         AuthStore.failTask(task, mapper);
         break;
      }
      case 15:
      case 16:
      case 17: {
         ErrorDetailsMapper mapper = (ErrorDetailsMapper)this.secondary;
         AuthStore.completeTask(task, mapper);
         break;
      }
      case 18: {
         ResultErrorForwarder forwarder = (ResultErrorForwarder)this.secondary;
         AuthStore.failTaskForwarding(task, forwarder);
         break;
      }
      case 19: {
         ResultErrorForwarder forwarder = (ResultErrorForwarder)this.secondary;
         AuthStore.completeTaskForwarding(task, forwarder);
         break;
      }
      case 20:
      case 21: {
         ErrorDetailsMapper mapper = (ErrorDetailsMapper)this.secondary;
         AuthStore.completeTask(task, mapper);
         break;
      }
      case 22:
      case 23: {
         ErrorDetailsMapper mapper = (ErrorDetailsMapper)this.secondary;
         AuthStore.failTask(task, mapper);
         break;
      }
      case 24: {
         ResultErrorForwarder forwarder = (ResultErrorForwarder)this.secondary;
         AuthStore.completeTaskForwarding(task, forwarder);
         break;
      }
      // Any mode not listed lands here, including 0 and 1. Primary must then be the forwarder and
      // secondary the remote user, and the forwarder gets one Result on either outcome.
      default: {
         ResultErrorForwarder forwarder = (ResultErrorForwarder)this.primary;
         RemoteUser user = (RemoteUser)this.secondary;
         if (task.isSuccessful()) {
            // On success the stored remote user, not anything read from the task, is mapped to the
            // auth user.
            AuthUser authUser = AuthResponseMapper.toUser(user);
            forwarder.invoke(new Result(authUser));
         } else {
            // On failure the task's exception is converted into a coded auth error and wrapped in
            // a Failure.
            CodedException error = JsonUtils.toAuthError(task.getException());
            Failure failure = new Failure(error);
            forwarder.invoke(new Result(failure));
         }
      }
      }

   }
}
