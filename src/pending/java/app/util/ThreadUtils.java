/*
 * Thread helpers: lowercase names for thread states, newline-joined stack frames, and a thread
 * identifier read in the way the running SDK level allows.
 */
package app.util;

import android.os.Build;

import collections.ArrayUtils;

import errors.ErrorReporter;

public abstract class ThreadUtils {
   /**
    * Each Thread.State maps to its lowercase name, with TIMED_WAITING becoming "timed_waiting".
    */
   public static final String stateName(Thread.State state) {
      switch (state) {
         case NEW:
            return "new";
         case BLOCKED:
            return "blocked";
         case RUNNABLE:
            return "runnable";
         case TERMINATED:
            return "terminated";
         case TIMED_WAITING:
            return "timed_waiting";
         case WAITING:
            return "waiting";
         default:
            ErrorReporter.unexpectedBranch();
            return null;
      }
   }

   public static final String stackTraceToString(StackTraceElement[] frames) {
      // Frames are joined with newlines, and ServiceConnectionListener.INSTANCE supplies the text
      // of each frame.
      return ArrayUtils.joinToString(frames, "\n", null, null, ServiceConnectionListener.INSTANCE, 30);
   }

   public static final long threadId(Thread thread) {
      // threadId() is called only from SDK 36 on; older releases use getId().
      if (Build.VERSION.SDK_INT >= 36) {
         return thread.threadId();
      } else {
         return thread.getId();
      }
   }
}
