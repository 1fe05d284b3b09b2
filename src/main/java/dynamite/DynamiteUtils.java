/*
 * Static helpers of several kinds: composable renderers for a status badge and a package button,
 * animated alpha and colour values for paywall buttons, character and text-case helpers, and
 * tweaks to view layout params. It also parses session metadata from JSON and finds the WebView
 * provider's class loader, which getWebViewProviderFactoryHandler uses to reach a factory by
 * reflection. getDynamiteClassLoader finds or starts a shared, long-lived thread and caches that
 * thread's context class loader. That lookup is the only code that writes the two static fields,
 * and it runs under the class-level lock.
 */
package dynamite;

import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import animation.FloatAnimations;

import app.intercom.ui.BlockContentLambda;
import app.intercom.ui.BlockRenderLambda;
import blocks.SdkStatusBadge;

import app.coroutine2.ComposeBrush;

import app.ui.style.Style;

import app.format.PackageItem;

import collections.ListBuilder;

import colors.ColorAnimations;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.common.SdkUtils;

import errors.ErrorReporter;

import app.events2.UiHelpers;


import app.sntp.Color2;

import app.purchases.hybrid.UiUtils;

import labels.ButtonLabelLambda;

import u1.ComposableLambdaFactory;

import app.layout.Modifier2;
import app.layout.ModifierCompanion;

import lists.SafeList;

import logging.ErrorLogger;

import app.ui4.ButtonContent;
import app.ui4.ButtonDefaults;
import app.ui4.SurfaceDefaults;
import app.ui4.ThemeColors;

import app.offers.PackageButtonModel;
import app.offers.PaywallView;


import restarts.ButtonRestartLambda;

import runtime.Composer;
import runtime.ScopeUpdate;

import shapes.Shape;

import spacing.PaddingSpec;
import spacing.SizeModifier;

import specs.AnimationSpecs;

import telemetry.ConfigurationInfo;
import profiling.ProfilingInfo;
import app.session.SessionInfo;
import telemetry.SessionMetadata;

import text.TextFormat;

import app.intercom.theme.ThemeProvider;

import app.util5.SdkHelpers;

import app.ui.ClassLoaderProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Objects;

public abstract class DynamiteUtils {
   /**
    * Thread whose context class loader getDynamiteClassLoader reads; it is found or created on
    * first use and reused afterwards.
    */
   public static Thread loaderThread;
   /**
    * Loader cached by getDynamiteClassLoader; a null value makes the next call repeat the whole
    * lookup.
    */
   public static ClassLoader cachedLoader;

   public static final void renderBadge(Modifier2 modifier, SdkStatusBadge badge, long color, String packageName, Composer composer, int changed) {
      composer.startRestartGroup(1714913761);
      // The modifier's two-bit slot is forced to 6 rather than compared; each slot that the caller
      // left at zero is filled below with 16, 128 or 1024 when unchanged, or double that when
      // changed.
      int dirty = changed | 6;

      if ((changed & 48) == 0) {
         dirty |= composer.changedInstance(badge) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.changedValue(color) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.changed(packageName) ? 2048 : 1024;
      }

      Modifier2 resultModifier;
      // Skip when none of the tracked arguments changed.
      if ((dirty & 1171) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      } else {
         resultModifier = ModifierCompanion.INSTANCE;
         // The content fills the full width, and the badge, colour and package name are captured
         // by the keyed lambda that draws the block.
         SdkUtils.INSTANCE.renderBlockContent(SizeModifier.fillWidth(ModifierCompanion.INSTANCE, 1.0F), UiUtils.createDefaultStyle(composer), scope -> { ComposableLambdaFactory.create(1828616789, new BlockRenderLambda(badge, color, packageName, 0), composer).invoke(scope, composer, 6); return kotlin.Unit.INSTANCE; });
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block captures the original arguments and changed flags so the composer can
         // re-run this function on its own later.
         scope.restartBlock = new BlockContentLambda(resultModifier, badge, color, packageName, changed, 0);
      }

   }

   public static final void renderPackageItem(Modifier2 modifier, Style style, String label, Integer count, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
      composer.startRestartGroup(1819808567);
      // Each argument takes a two-bit slot: the lower bit when unchanged (16, 128, 1024, 8192),
      // the higher bit when changed.
      int dirty = changed | 6
            | (composer.changed(style) ? 32 : 16)
            | (composer.changed(label) ? 256 : 128)
            | (composer.changed(count) ? 2048 : 1024)
            | (composer.changedInstance(onClick) ? 16384 : 8192);

      Modifier2 resultModifier;
      // Skip when none of the tracked arguments changed.
      if ((dirty & 9363) == 9362 && composer.getSkipping()) {
         composer.skipToGroupEnd();
         resultModifier = modifier;
      } else {
         PaddingSpec defaultPadding = SurfaceDefaults.contentPadding;
         ButtonContent buttonColors = SurfaceDefaults.buttonColors(style.backgroundColor, style.contentColor, composer, 12);
         ComposeBrush border = style.border;
         // Fixed padding of 12 horizontally and 10 vertically replaces the defaultPadding read
         // just above.
         PaddingSpec padding = new PaddingSpec((float)12, (float)10, (float)12, (float)10);
         // The shape is read from the composition local inside its own replace group, and end
         // closes that group before the button is drawn.
         composer.startReplaceGroup(-474718694);
         Shape shape = (Shape)((ThemeColors)composer.consume(ThemeProvider.shapesLocal)).shape;
         composer.end(false);
         resultModifier = ModifierCompanion.INSTANCE;
         // Shifting dirty right by 12 and masking with 14 moves onClick's slot (8192/16384) to
         // 2/4, which is onClick's slot as the first parameter of the callee.
         ButtonDefaults.render(onClick, resultModifier, false, shape, buttonColors, border, padding, ComposableLambdaFactory.create(905924137, new ButtonLabelLambda(style, count, label, 4), composer), composer, dirty >> 12 & 14 | 0x30c00030, 292);
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.restartBlock = new ButtonRestartLambda(resultModifier, style, label, count, onClick, changed, 11);
      }

   }

   /**
    * Accepts radixes 2 to 36 inclusive; for example 36 passes, while 1 or 37 is reported with the
    * range 2..36.
    */
   public static void checkRadix(int radix) {
      if (2 <= radix && radix < 37) {
      } else {
         ErrorReporter.reportInvalidArgument(TextFormat.concat(radix, "radix ", " was not in valid range "), new kotlin.ranges.IntRange(2, 36));
      }
   }

   /**
    * An empty builder maps to the shared SafeList.EMPTY instance; otherwise the builder's item
    * list is wrapped.
    */
   public static SafeList toSafeList(ListBuilder builder) {
      SafeList result;
      if (builder.items.size() != 0) {
         result = new SafeList(Objects.requireNonNull(builder.items));
      } else {
         result = SafeList.EMPTY;
      }

      return result;
   }

   /**
    * Replaces any existing layout params with fresh LinearLayout params, so earlier margins or
    * gravity are dropped.
    */
   public static void setLayoutSize(View view, int width, int height) {
      view.setLayoutParams(new LinearLayout.LayoutParams(width, height));
   }

   /**
    * Checks an exact match first, then the uppercase forms, then the lowercase forms of those
    * uppercase forms; for example 'a' and 'A' with ignoreCase both become 'A' and match at the
    * second step.
    */
   public static final boolean charsEqualIgnoreCase(char first, char second, boolean ignoreCase) {
      boolean same;
      if (first == second) {
         same = true;
      } else {
         same = false;
      }

      if (same) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         char upperFirst = Character.toUpperCase(first);
         char upperSecond = Character.toUpperCase(second);
         if (upperFirst == upperSecond) {
            same = true;
         } else {
            same = false;
         }

         if (same) {
            return true;
         } else {
            if (Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond)) {
               same = true;
            } else {
               same = false;
            }

            return same;
         }
      }
   }

   /**
    * Loads the named class in the WebView loader without initialising it, calls its static
    * no-argument factory method, and casts the result; every reflective failure propagates to the
    * caller.
    */
   public static InvocationHandler getWebViewProviderFactoryHandler() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
      return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, getWebViewClassLoader()).getDeclaredMethod("createWebViewProviderFactory").invoke((Object) null);
   }

   /**
    * A missing format_version causes a NullPointerException, and any version other than 2 throws
    * "Check failed."; both are caught, logged and turn into null. The other fields are optional,
    * so {"format_version":2} yields metadata whose fields are all null.
    */
   public static SessionMetadata parseMetadata(JsonObject json) {
      try {
         long formatVersion = json.get("format_version").getAsLong();
         JsonElement element = json.get("session");
         JsonObject object;
         if (element != null) {
            object = element.getAsJsonObject();
         } else {
            object = null;
         }

         SessionInfo session;
         if (object != null) {
            session = SdkUtils.INSTANCE.parseSession(object);
         } else {
            session = null;
         }

         element = json.get("configuration");
         ConfigurationInfo configuration;
         if (element != null) {
            object = element.getAsJsonObject();
         } else {
            object = null;
         }

         if (object != null) {
            // Runs only when the configuration member is present; an absent member leaves
            // configuration null.
            configuration = android.support.v4.media.session.b_2.c(object);
         } else {
            configuration = null;
         }

         element = json.get("browser_sdk_version");
         String browserSdkVersion;
         if (element != null) {
            browserSdkVersion = element.getAsString();
         } else {
            browserSdkVersion = null;
         }

         element = json.get("sdk_name");
         String sdkName;
         if (element != null) {
            sdkName = element.getAsString();
         } else {
            sdkName = null;
         }

         element = json.get("discarded");
         Boolean discarded;
         if (element != null) {
            discarded = element.getAsBoolean();
         } else {
            discarded = null;
         }

         element = json.get("profiling");
         ProfilingInfo profiling = null;
         if (element != null) {
            object = element.getAsJsonObject();
            if (object != null) {
               profiling = UiHelpers.parseProfiling(object);
            }
         }

         boolean supportedVersion;
         if (formatVersion == 2L) {
            supportedVersion = true;
         } else {
            supportedVersion = false;
         }

         if (supportedVersion) {
            return new SessionMetadata(session, configuration, browserSdkVersion, sdkName, discarded, profiling);
         }

         throw new IllegalStateException("Check failed.".toString());
      } catch (IllegalStateException | NumberFormatException | NullPointerException e) {
         ErrorLogger.logError("Unable to parse json into type Dd", e);
         return null;
      }
   }

   /**
    * From Android P the loader comes from ClassLoaderProvider; before that the hidden static
    * WebView.getFactory is called reflectively and the loader of the factory's class is returned.
    * A reflection failure is reported and gives null.
    */
   public static ClassLoader getWebViewClassLoader() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         return ClassLoaderProvider.getLoader();
      } else {
         Object factory;
         try {
            Method getFactory = WebView.class.getDeclaredMethod("getFactory");
            getFactory.setAccessible(true);
            factory = getFactory.invoke((Object) null);
         } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            ErrorReporter.reportException(e);
            return null;
         }

         return factory.getClass().getClassLoader();
      }
   }

   public static boolean isWhitespaceOrSpace(char c) {
      boolean result;
      if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * While an action is in progress the target is 0.4, otherwise 1.0; the animated value returned
    * may lie between the two during a transition.
    */
   public static final float getButtonAlpha(PaywallView paywall, Composer composer) {
      composer.startReplaceGroup(-1704661559);
      boolean inProgress = (Boolean)paywall.actionInProgress().getValue();
      float target;
      if (inProgress) {
         target = 0.4F;
      } else {
         target = 1.0F;
      }

      Number animated = (Number)FloatAnimations.animate(target, AnimationSpecs.defaultSpec(), "Package button action in progress alpha", composer, 3072, 20).getValue();
      float alpha = animated.floatValue();
      composer.end(false);
      return alpha;
   }

   /**
    * The selected package animates toward selectedColor and every other package toward
    * unselectedColor. The product identifier in the label gives each package its own animation
    * label.
    */
   public static final long getSelectedButtonColor(PackageButtonModel model, PackageItem packageItem, long selectedColor, long unselectedColor, Composer composer) {
      composer.startReplaceGroup(792231715);
      long target;
      if (packageItem.equals(model.selectedPackage.getValue())) {
         target = selectedColor;
      } else {
         target = unselectedColor;
      }

      long color = ((Color2)ColorAnimations.animate(target, AnimationSpecs.defaultSpec(), "Package button selected color: " + packageItem.product.identifier, composer, 0, 8).getValue()).value;
      composer.end(false);
      return color;
   }

   /**
    * Mutates the existing params in place, so the view must already hold LinearLayout params or
    * the cast fails. The bottom margin is zeroed only when requested.
    */
   public static void setGravity(View view, int gravity, boolean clearBottomMargin) {
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)view.getLayoutParams();
      if (clearBottomMargin) {
         params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0);
      }

      params.gravity = gravity;
   }

   public static void setLineSpacingDp(TextView view, int dp) {
      // The dp value is converted to pixels and used as extra spacing, and the multiplier of 1.0
      // keeps the normal line height.
      view.setLineSpacing(SdkHelpers.dpToPx(dp, view.getContext()), 1.0F);
   }

   /**
    * The view's current params must be MarginLayoutParams; only the bottom margin is changed, in
    * place.
    */
   public static void setBottomMarginDp(View view, int dp) {
      ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).bottomMargin = SdkHelpers.dpToPx(dp, view.getContext());
   }

   /**
    * For a single-character result, the titlecase form is used only when the locale's uppercase
    * equals the root uppercase; otherwise the locale result is kept. A longer result keeps its
    * first char and lowercases the rest, so 'ß' with Locale.ROOT gives "SS" and then "Ss". Code
    * 329 returns the full uppercase form unchanged.
    */
   public static String toTitleCase(char c, Locale locale) {
      String upper = String.valueOf(c).toUpperCase(locale);
      boolean multiChar;
      if (upper.length() > 1) {
         multiChar = true;
      } else {
         multiChar = false;
      }

      if (!multiChar) {
         String rootUpper = String.valueOf(c).toUpperCase(Locale.ROOT);
         if (upper.equals(rootUpper)) {
            return String.valueOf(Character.toTitleCase(c));
         }
      } else {
         if (c == 329) {
            return upper;
         }

         char first = upper.charAt(0);
         String rest = upper.substring(1);
         return first + rest.toLowerCase(Locale.ROOT);
      }

      return upper;
   }

   /**
    * The class-level lock serialises callers, and a non-null result is cached for all later calls.
    */
   public static synchronized ClassLoader getDynamiteClassLoader() {
      if (cachedLoader == null) {
         Thread thread = loaderThread;
         ClassLoader loader = null;
         lookup: {
            if (thread == null) {
               ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
               if (mainGroup != null) {
                  // The lock on Void.class covers the search and creation, so two callers cannot
                  // both create a group or thread.
                  synchronized (Void.class) {
                     // Find or start the shared "GmsDynamite" thread inside the "dynamiteLoader" group.
                     try {
                        int activeGroupCount = mainGroup.activeGroupCount();
                        ThreadGroup[] groups = new ThreadGroup[activeGroupCount];
                        // The array is sized from an estimate, and enumerate returns the real
                        // count, so the loop uses that count rather than the array length.
                        activeGroupCount = mainGroup.enumerate(groups);
                        ThreadGroup group = null;
                        for (int i = 0; i < activeGroupCount; i++) {
                           if ("dynamiteLoader".equals(groups[i].getName())) {
                              group = groups[i];
                              break;
                           }
                        }

                        if (group == null) {
                           group = new ThreadGroup(mainGroup, "dynamiteLoader");
                        }

                        int activeCount = group.activeCount();
                        Thread[] threads = new Thread[activeCount];
                        activeCount = group.enumerate(threads);
                        for (int i = 0; i < activeCount; i++) {
                           if ("GmsDynamite".equals(threads[i].getName())) {
                              thread = threads[i];
                              break;
                           }
                        }

                        if (thread == null) {
                           // A thread built with a ThreadGroup runs in mode 0 and idles forever.
                           // Its context loader starts as null, so later reads return whatever
                           // loader has since been set on it.
                           thread = new LoaderThread(group, "GmsDynamite");
                           thread.setContextClassLoader(null);
                           thread.start();
                        }
                     } catch (SecurityException e) {
                        String message = String.valueOf(e.getMessage());
                        int length = message.length();
                        // The builder is pre-sized to the message plus the 39 characters of the
                        // fixed prefix.
                        Log.w("DynamiteLoaderV2CL", new StringBuilder(length + 39).append("Failed to enumerate thread/threadgroup ").append(message).toString());
                     }
                  }
               }

               // Stored even when null, so a later call retries the search.
               loaderThread = thread;
               if (thread == null) {
                  break lookup;
               }
            }

            // A mode 0 thread releases its own monitor inside wait(), so this lock is not blocked
            // by the idle thread.
            synchronized (thread) {
               try {
                  loader = loaderThread.getContextClassLoader();
               } catch (SecurityException e) {
                  String message = String.valueOf(e.getMessage());
                  int length = message.length();
                  // Pre-sized to the message plus the 41 characters of the fixed prefix.
                  Log.w("DynamiteLoaderV2CL", new StringBuilder(length + 41).append("Failed to get thread context classloader ").append(message).toString());
               }
            }
         }

         cachedLoader = loader;
      }

      return cachedLoader;
   }
}
