/*
 * Turns a throwable's stack trace into text and a byte array into lowercase hexadecimal.
 */
package app.util;

import java.io.PrintWriter;
import java.io.StringWriter;

import text.StringUtils;

public abstract class StackTraceUtils {
   public static final Object LOCK = new Object();

   public static final String stackTraceOf(Throwable throwable) {
      StringWriter writer = new StringWriter();

      try {
         // On the normal path the result is the whole trace as printStackTrace wrote it into the
         // StringWriter.
         throwable.printStackTrace(new PrintWriter(writer));
         String trace = writer.toString();
         return trace;
      } catch (Throwable error) {
         // If printing fails part way, the text already written is kept.
         String trace = writer.toString();
         // Fall back to joining the frames when nothing was printed
         if (StringUtils.isBlank(trace)) {
            StackTraceElement[] frames = throwable.getStackTrace();
            trace = ThreadUtils.stackTraceToString(frames);
         }

         return trace;
      }
   }

   public static final String toHex(byte[] bytes) {
      StringBuilder builder = new StringBuilder(bytes.length * 2);

      for (byte value : bytes) {
         // Masking with 255 avoids sign extension: byte -1 gives 255, a high nibble of 15 and 'f',
         // so {0x0A, -1} becomes "0aff".
         StringBuilder appended = builder.append("0123456789abcdef".charAt((value & 255) >>> 4));
         appended.append("0123456789abcdef".charAt(value & 15));
      }

      return builder.toString();
   }
}
