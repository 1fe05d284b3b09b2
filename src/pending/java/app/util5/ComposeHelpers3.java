/*
 * Static helpers for a compose-style UI runtime plus a few data utilities. The two renderers
 * follow one pattern. They fold the caller's changed bits into a dirty mask and skip when every
 * argument is reported unchanged. Otherwise they keep callbacks and derived state in remembered
 * slots inside replace groups, then register a restart block that re-invokes them with the same
 * arguments. The lifecycle helper collects a flow into a remembered mutable state while the owner
 * is at least STARTED. The rest compare and hash values by content, parse a JSON id, and store
 * string lists in a Bundle.
 */
package app.util5;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.actions.ItemActions;
import app.callbacks.CheckedChangeLambda;
import app.checkout.ProductOfferImpl;
import app.colors.ColorSource;
import app.colors.FixedColor;
import app.colors.ResultMapper;
import app.compose2.ComposeContent;
import app.coroutines.EmptyContext;
import app.defaults.EmptyAction;
import app.encoding.Decoders;
import app.encoding.EncodedValue;
import app.flows.RepeatOnLifecycleTask;
import app.functions.Action0;
import app.functions.Action1;
import app.functions.Action2;
import app.handlers.ActionWrapper;
import app.intercom.theme.LocalConfig;
import app.intercom.theme.ThemeDefaults;
import app.intercom.ui.DialogRestartLambda;
import app.intercom.ui.PostContentLambda;
import app.lambdas.ComposableLambdas;
import app.layout.Modifier2;
import app.lifecycleui.LifecycleLocals;
import app.logging.ErrorLogger;
import app.media.MediaItemCallback;
import app.messaging.RequestError;
import app.offers.ItemSource;
import app.panels.RestartAction;
import app.paywall3.SwitchColors;
import app.paywall3.ThemeTokens;
import app.paywall3.ThemedSwitch;
import app.runtime.ComposerConstants;
import app.runtime.EmptyMarker;
import app.runtime.MutableValueState;
import app.runtime.ProvidableLocal;
import app.runtime.ReadableState;
import app.runtime.RestartScope;
import app.runtime.StateFactory;
import app.runtime.StateProducerTask;
import app.runtime.UiComposer;
import app.sntp.Color2;
import app.sntp.ColorFactory;
import app.streams.Stream;
import app.ui.layout.ValueProvider;
import app.ui4.ButtonContentLambda;
import app.ui4.ComposeLocalConfiguration;
import app.ui4.ComposeLocalContext;
import app.ui4.Dialogs;
import app.values.ReferenceNode;
import app.values.TextNode;
import app.values.ValueNode;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Declared abstract and holding only static members, so it acts as a namespace and cannot be
 * instantiated directly.
 */
public abstract class ComposeHelpers3 {
   public static final void renderPanel(
      ProductOfferImpl offer, ItemSource source, Modifier2 modifier, ItemActions actions, UiComposer composer, int changed
   ) {
      // Paired with endRestartGroup below; both the skip path and the render path reach it, so the
      // group is always closed.
      composer.startRestartGroup(-732103151);
      int dirty;
      // Each argument owns a three-bit slot in changed and dirty. A zero slot means the caller
      // gave no information, so the composer is asked and the slot gets 4 (changed) or 2 (same).
      // Offer uses bits 1-3, source 4-6, modifier 7-9 and actions 10-12.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(offer) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(source) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         // When the caller sets 0x1000, actions is compared by instance identity rather than by
         // the composer's default change check.
         dirty |= ((changed & 0x1000) == 0 ? composer.changed(actions) : composer.changedInstance(actions)) ? 2048 : 1024;
      }

      // 0x493 keeps bit 0 plus the low "same" bit of each slot (2, 16, 128, 1024), and 1170 is
      // exactly those four bits. The body is skipped only when all four arguments report
      // unchanged, bit 0 is clear, and the composer allows skipping.
      if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(251512316);
         // The checked state is derived from source and stored the first time only. Later
         // compositions reuse the stored state object and read its current value.
         Object rememberedChecked = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.empty;
         if (rememberedChecked == empty) {
            rememberedChecked = StateFactory.derivedState(new ValueProvider(source, 1));
            composer.updateRememberedValue(rememberedChecked);
         }

         ReadableState checkedState = (ReadableState) rememberedChecked;
         composer.endGroup(false);
         boolean checked = (Boolean) checkedState.getValue();
         composer.startReplaceGroup(251516787);
         // The change handler is rebuilt when source (slot 0x70 == 32), actions (slot equals 2048,
         // or instance changed under 0x1000) or offer (slot 0xe == 4) changed. For example,
         // changed = 0 with a new offer gives dirty & 0xe = 4, so invalid = 1.
         int invalid = ((dirty & 0x70) == 32 ? 1 : 0)
            | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changedInstance(actions)) ? 0 : 1)
            | ((dirty & 0xe) != 4 ? 0 : 1);
         Object rememberedHandler = composer.rememberedValue();
         if (invalid != 0 || rememberedHandler == empty) {
            rememberedHandler = new CheckedChangeLambda(source, actions, offer, 18);
            composer.updateRememberedValue(rememberedHandler);
         }

         Action1 onCheckedChange = (Action1) rememberedHandler;
         composer.endGroup(false);
         Modifier2 styledModifier = FontLoader.decorate(modifier, offer.style, null, null, 6);
         // Checked and unchecked thumb and track colors come from the offer's configured colors,
         // resolved against the composer.
         ColorSource checkedThumb = ResultMapper.resolve(offer.checkedThumbColor, composer);
         ColorSource checkedTrack = ResultMapper.resolve(offer.checkedTrackColor, composer);
         ColorSource uncheckedThumb = ResultMapper.resolve(offer.uncheckedThumbColor, composer);
         ColorSource uncheckedTrack = ResultMapper.resolve(offer.uncheckedTrackColor, composer);
         composer.startReplaceGroup(1279282675);
         if ((0xffcc & 1) != 0) {
            long color = ThemedSwitch.colorFor(ThemeTokens.checkedThumb, composer);
            checkedThumb = new FixedColor(color);
         }

         if ((0xffcc & 2) != 0) {
            long color = ThemedSwitch.colorFor(ThemeTokens.checkedTrack, composer);
            checkedTrack = new FixedColor(color);
         }

         // Border colors for the checked state, enabled or disabled, are transparent.
         long transparent = Color2.transparent;
         FixedColor checkedBorder = new FixedColor(transparent);
         long checkedIcon = ThemedSwitch.colorFor(ThemeTokens.checkedIcon, composer);
         if ((0xffcc & 0x10) != 0) {
            long color = ThemedSwitch.colorFor(ThemeTokens.uncheckedThumb, composer);
            uncheckedThumb = new FixedColor(color);
         }

         if ((0xffcc & 0x20) != 0) {
            long color = ThemedSwitch.colorFor(ThemeTokens.uncheckedTrack, composer);
            uncheckedTrack = new FixedColor(color);
         }

         long uncheckedBorderColor = ThemedSwitch.colorFor(ThemeTokens.uncheckedBorder, composer);
         FixedColor uncheckedBorder = new FixedColor(uncheckedBorderColor);
         long uncheckedIcon = ThemedSwitch.colorFor(ThemeTokens.uncheckedIcon, composer);
         // Disabled colors take a theme token at a fixed alpha: 1.0 for the checked thumb, 0.38
         // for icons and the unchecked thumb, 0.12 for tracks and the unchecked border. Each is
         // then composited over the surface color read from ComposeLocalConfiguration.
         long opaqueThumb = Color2.withAlpha(1.0F, ThemedSwitch.colorFor(ThemeTokens.disabledCheckedThumb, composer));
         ProvidableLocal colorsLocal = ComposeLocalConfiguration.current;
         long disabledCheckedThumbColor = ColorFactory.compositeOver(opaqueThumb, ((ComposeLocalContext) composer.consume(colorsLocal)).surface);
         FixedColor disabledCheckedThumb = new FixedColor(disabledCheckedThumbColor);
         long disabledCheckedTrackColor = ColorFactory.compositeOver(
            Color2.withAlpha(0.12F, ThemedSwitch.colorFor(ThemeTokens.disabledCheckedTrack, composer)),
            ((ComposeLocalContext) composer.consume(colorsLocal)).surface
         );
         FixedColor disabledCheckedTrack = new FixedColor(disabledCheckedTrackColor);
         FixedColor disabledCheckedBorder = new FixedColor(transparent);
         long disabledCheckedIcon = ColorFactory.compositeOver(
            Color2.withAlpha(0.38F, ThemedSwitch.colorFor(ThemeTokens.disabledCheckedIcon, composer)),
            ((ComposeLocalContext) composer.consume(colorsLocal)).surface
         );
         long disabledUncheckedThumbColor = ColorFactory.compositeOver(
            Color2.withAlpha(0.38F, ThemedSwitch.colorFor(ThemeTokens.disabledUncheckedThumb, composer)),
            ((ComposeLocalContext) composer.consume(colorsLocal)).surface
         );
         FixedColor disabledUncheckedThumb = new FixedColor(disabledUncheckedThumbColor);
         long disabledUncheckedTrackColor = ColorFactory.compositeOver(
            Color2.withAlpha(0.12F, ThemedSwitch.colorFor(ThemeTokens.disabledUncheckedTrack, composer)),
            ((ComposeLocalContext) composer.consume(colorsLocal)).surface
         );
         FixedColor disabledUncheckedTrack = new FixedColor(disabledUncheckedTrackColor);
         long disabledUncheckedBorderColor = ColorFactory.compositeOver(
            Color2.withAlpha(0.12F, ThemedSwitch.colorFor(ThemeTokens.disabledUncheckedBorder, composer)),
            ((ComposeLocalContext) composer.consume(colorsLocal)).surface
         );
         FixedColor disabledUncheckedBorder = new FixedColor(disabledUncheckedBorderColor);
         long disabledUncheckedIcon = ColorFactory.compositeOver(
            Color2.withAlpha(0.38F, ThemedSwitch.colorFor(ThemeTokens.disabledUncheckedIcon, composer)),
            ((ComposeLocalContext) composer.consume(colorsLocal)).surface
         );
         // Arguments follow the grouping checked, unchecked, disabled-checked, disabled-unchecked,
         // each as thumb, track, border, icon. Reordering them would swap colors between states.
         SwitchColors colors = new SwitchColors(
            checkedThumb,
            checkedTrack,
            checkedBorder,
            checkedIcon,
            uncheckedThumb,
            uncheckedTrack,
            uncheckedBorder,
            uncheckedIcon,
            disabledCheckedThumb,
            disabledCheckedTrack,
            disabledCheckedBorder,
            disabledCheckedIcon,
            disabledUncheckedThumb,
            disabledUncheckedTrack,
            disabledUncheckedBorder,
            disabledUncheckedIcon
         );
         composer.endGroup(false);
         ThemedSwitch.render(checked, onCheckedChange, styledModifier, false, colors, composer, 0);
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the original arguments and the caller's changed value, so a
         // recomposition repeats the same change checks.
         scope.block = new RestartAction(offer, source, modifier, actions, changed, 2);
      }

   }

   public static final void renderLayout(
      RequestError error, Action0 onConfirm, Action0 onCancel, Action0 onDismiss, UiComposer composer, int changed, int defaults
   ) {
      composer.startRestartGroup(-444387334);
      // The error slot ignores any bits the caller supplied and always asks the composer.
      int dirty = (composer.changed(error) ? 4 : 2) | changed;
      // Bits 2, 4 and 8 of defaults mark confirm, cancel and dismiss as omitted. An omitted
      // action's slot is forced to 0x30, 0x180 or 0xc00, which includes the "same" bit, so it
      // never blocks skipping.
      int confirmDefault = defaults & 2;
      int dirtyWithConfirm;
      Action0 confirm;
      if (confirmDefault != 0) {
         dirtyWithConfirm = dirty | 0x30;
         confirm = onConfirm;
      } else {
         confirm = onConfirm;
         dirtyWithConfirm = dirty | (composer.changedInstance(onConfirm) ? 32 : 16);
      }

      int cancelDefault = defaults & 4;
      int dirtyAll;
      Action0 cancel;
      if (cancelDefault != 0) {
         dirtyAll = dirtyWithConfirm | 0x180;
         cancel = onCancel;
      } else {
         cancel = onCancel;
         dirtyAll = dirtyWithConfirm | (composer.changedInstance(onCancel) ? 256 : 128);
      }

      int dismissDefault = defaults & 8;
      Action0 dismiss;
      if (dismissDefault != 0) {
         dirtyAll |= 0xc00;
         dismiss = onDismiss;
      } else if ((changed & 0xc00) == 0) {
         dismiss = onDismiss;
         dirtyAll |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      } else {
         dismiss = onDismiss;
      }

      // Same skip rule as renderPanel: bit 0 clear and the "same" bit set in each of the four
      // slots. For example, with every action defaulted and an unchanged error, dirtyAll is 0xdb2,
      // and 0xdb2 & 0x493 = 0x492 = 1170.
      if ((dirtyAll & 0x493) == 1170 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         EmptyMarker empty = ComposerConstants.empty;
         // Omitted actions become a no-op EmptyAction stored once in its own group, so the
         // instance stays stable across compositions.
         if (confirmDefault != 0) {
            composer.startReplaceGroup(980934010);
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == empty) {
               rememberedConfirm = new EmptyAction(2);
               composer.updateRememberedValue(rememberedConfirm);
            }

            confirm = (Action0) rememberedConfirm;
            composer.endGroup(false);
         }

         if (cancelDefault != 0) {
            composer.startReplaceGroup(980935002);
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == empty) {
               rememberedCancel = new EmptyAction(2);
               composer.updateRememberedValue(rememberedCancel);
            }

            cancel = (Action0) rememberedCancel;
            composer.endGroup(false);
         }

         if (dismissDefault != 0) {
            composer.startReplaceGroup(980936026);
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
               rememberedDismiss = new EmptyAction(2);
               composer.updateRememberedValue(rememberedDismiss);
            }

            dismiss = (Action0) rememberedDismiss;
            composer.endGroup(false);
         }

         composer.startReplaceGroup(159743073);
         // The dialog background comes from the theme provided through LocalConfig.
         ThemeDefaults theme = (ThemeDefaults) composer.consume(LocalConfig.current);
         composer.endGroup(false);
         long background = theme.colors.background;
         composer.startReplaceGroup(980946683);
         // The dismiss-request wrapper is rebuilt only when the dismiss slot equals 2048, meaning
         // changed. A defaulted dismiss sets 0xc00, and 0xc00 & 0x1c00 is not 2048, so the stored
         // wrapper is kept.
         int dismissChanged = (dirtyAll & 0x1c00) == 2048 ? 1 : 0;
         Object rememberedRequest = composer.rememberedValue();
         if (dismissChanged != 0 || rememberedRequest == empty) {
            rememberedRequest = new ActionWrapper(dismiss, 19);
            composer.updateRememberedValue(rememberedRequest);
         }

         Action0 onDismissRequest = (Action0) rememberedRequest;
         composer.endGroup(false);
         // The dismiss request and three remembered content lambdas, built from error, confirm,
         // cancel and dismiss, are passed in. The remaining arguments are null or zero.
         Dialogs.alertDialog(
            onDismissRequest,
            ComposableLambdas.rememberLambda(1477542978, new ButtonContentLambda(error, confirm, dismiss, 4), composer),
            null,
            ComposableLambdas.rememberLambda(2126135748, new PostContentLambda(20, (Object) cancel, (Object) dismiss), composer),
            null,
            null,
            ComposableLambdas.rememberLambda(951541255, new ComposeContent(error, 8), composer),
            null,
            background,
            0L,
            0L,
            0L,
            0.0F,
            null,
            composer,
            1575984,
            0,
            16052
         );
      }

      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block receives the resolved actions, with no-op defaults already
         // substituted, together with the original changed and defaults values.
         scope.block = new DialogRestartLambda(error, confirm, cancel, dismiss, changed, defaults, 3);
      }

   }

   /**
    * With resolve false, or when value is not a ReferenceNode with a non-null reference, the input
    * is returned unchanged. With resolve true, value must be a ValueNode or the cast throws
    * ClassCastException.
    */
   public static final Object resolveValue(Object value, boolean resolve) {
      if (resolve) {
         value = (ValueNode) value;
         if (value instanceof ReferenceNode) {
            EncodedValue reference = ((ReferenceNode) value).reference;
            if (reference != null) {
               // The reference's raw form is decoded and its text is wrapped in a new TextNode.
               String text = Decoders.decode(reference.raw()).text();
               return new TextNode(text);
            }
         }
      }

      return value;
   }

   public static final MutableValueState rememberLifecycleState(MediaItemCallback flow, UiComposer composer) {
      // These four keys (flow, lifecycle, minimum state, context) restart the launched effect
      // whenever any of them changes.
      Object[] keys = new Object[4];
      keys[0] = flow;
      LifecycleOwner owner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
      // The current flow value is read on every call but only seeds the state on the first
      // composition.
      Object initial = flow.getValue();
      Lifecycle lifecycle = owner.getLifecycle();
      keys[1] = lifecycle;
      Lifecycle.State minState = Lifecycle.State.STARTED;
      keys[2] = minState;
      EmptyContext context = EmptyContext.instance;
      keys[3] = context;
      // The producer task is rebuilt when the lifecycle instance, the minimum state's ordinal, the
      // context or the flow instance changes.
      boolean invalid = composer.changedInstance(lifecycle) | composer.changedInt(minState.ordinal())
         | composer.changedInstance(context) | composer.changedInstance(flow);
      // The three remembered slots (producer, state, effect) are read unconditionally and in a
      // fixed order. Each composition therefore pairs every stored value with the same use, and
      // making one conditional would shift the others.
      Object rememberedProducer = composer.rememberedValue();
      EmptyMarker empty = ComposerConstants.empty;
      if (invalid || rememberedProducer == empty) {
         RepeatOnLifecycleTask task = new RepeatOnLifecycleTask(lifecycle, minState, context, flow, null, 15);
         composer.updateRememberedValue(task);
         rememberedProducer = task;
      }

      Action2 producer = (Action2) rememberedProducer;
      Object rememberedState = composer.rememberedValue();
      // The state is created once and is not replaced when the flow changes. Values from a new
      // flow arrive through the restarted effect instead.
      if (rememberedState == empty) {
         rememberedState = StateFactory.mutableState(initial);
         composer.updateRememberedValue(rememberedState);
      }

      MutableValueState state = (MutableValueState) rememberedState;
      Object[] effectKeys = Arrays.copyOf(keys, 4);
      boolean producerChanged = composer.changedInstance(producer);
      Object rememberedEffect = composer.rememberedValue();
      // The effect task is rebuilt only when the producer instance changes.
      if (producerChanged || rememberedEffect == empty) {
         rememberedEffect = new StateProducerTask(producer, state, null, 3);
         composer.updateRememberedValue(rememberedEffect);
      }

      StateFactory.launchedEffect(effectKeys, (Action2) rememberedEffect, composer);
      return state;
   }

   // Equality comparisons and hash code for common types
   public static boolean deepEquals(Object a, Object b) {
       // Arrays are compared element by element only when both sides share the same element type.
       // For example, an int[] against a long[] falls through to a.equals(b), which is identity
       // for arrays.
       if (a == b) return true;
       if (a == null || b == null) return false;
       if (a instanceof byte[] && b instanceof byte[]) return Arrays.equals((byte[]) a, (byte[]) b);
       if (a instanceof int[] && b instanceof int[]) return Arrays.equals((int[]) a, (int[]) b);
       if (a instanceof long[] && b instanceof long[]) return Arrays.equals((long[]) a, (long[]) b);
       // Floating-point elements go through doubleEquals or floatEquals, so NaN matches NaN and
       // -0.0 matches 0.0, unlike Arrays.equals on the raw bits.
       if (a instanceof double[] && b instanceof double[]) {
           double[] da = (double[]) a, db = (double[]) b;
           if (da.length != db.length) return false;
           for (int i = 0; i < da.length; i++) {
               if (!doubleEquals(da[i], db[i])) return false;
           }
           return true;
       }
       if (a instanceof float[] && b instanceof float[]) {
           float[] fa = (float[]) a, fb = (float[]) b;
           if (fa.length != fb.length) return false;
           for (int i = 0; i < fa.length; i++) {
               if (!floatEquals(fa[i], fb[i])) return false;
           }
           return true;
       }
       if (a instanceof Object[] && b instanceof Object[]) {
           Object[] oa = (Object[]) a, ob = (Object[]) b;
           if (oa.length != ob.length) return false;
           for (int i = 0; i < oa.length; i++) {
               if (!deepEquals(oa[i], ob[i])) return false;
           }
           return true;
       }
       // Lists of any implementation compare in iteration order once their sizes match.
       if (a instanceof List && b instanceof List) {
           List<?> la = (List<?>) a, lb = (List<?>) b;
           if (la.size() != lb.size()) return false;
           Iterator<?> ia = la.iterator(), ib = lb.iterator();
           while (ia.hasNext() && ib.hasNext()) {
               if (!deepEquals(ia.next(), ib.next())) return false;
           }
           return true;
       }
       // Keys are matched by a nested scan with deepEquals, so array keys match by content. The
       // cost grows with the product of the two sizes. Equal sizes plus every key of a being found
       // in b decide equality.
       if (a instanceof Map && b instanceof Map) {
           Map<?, ?> ma = (Map<?, ?>) a, mb = (Map<?, ?>) b;
           if (ma.size() != mb.size()) return false;
           for (Map.Entry<?, ?> entry : (Set<? extends Map.Entry<?, ?>>) ma.entrySet()) {
               Object key = entry.getKey();
               boolean found = false;
               for (Map.Entry<?, ?> entryB : mb.entrySet()) {
                   if (deepEquals(key, entryB.getKey())) {
                       if (!deepEquals(entry.getValue(), entryB.getValue())) return false;
                       found = true;
                       break;
                   }
               }
               if (!found) return false;
           }
           return true;
       }
       // A Double compared with a Float, or with any other Number, falls through to equals and is
       // unequal.
       if (a instanceof Double && b instanceof Double) {
           return doubleEquals(((Number) a).doubleValue(), ((Number) b).doubleValue());
       }
       if (a instanceof Float && b instanceof Float) {
           return floatEquals(((Number) a).floatValue(), ((Number) b).floatValue());
       }
       return a.equals(b);
   }

   /**
    * Hashing mirrors deepEquals so content-equal values hash alike. An Object[] and a List with
    * the same elements also hash alike, although deepEquals treats them as unequal.
    */
   public static int deepHashCode(Object obj) {
       if (obj == null) return 0;
       if (obj instanceof byte[]) return Arrays.hashCode((byte[]) obj);
       if (obj instanceof int[]) return Arrays.hashCode((int[]) obj);
       if (obj instanceof long[]) return Arrays.hashCode((long[]) obj);
       if (obj instanceof double[]) {
           int result = 1;
           for (double d : (double[]) obj) {
               // -0.0 == 0.0 is true, so both zeros map to +0.0 and share a hash, matching
               // doubleEquals. doubleToLongBits collapses every NaN to one pattern, so all NaNs
               // also share a hash.
               long bits = Double.doubleToLongBits(d == 0.0d ? 0.0d : d);
               result = 31 * result + (int) (bits ^ (bits >>> 32));
           }
           return result;
       }
       if (obj instanceof float[]) {
           int result = 1;
           for (float f : (float[]) obj) {
               result = 31 * result + Float.floatToIntBits(f == 0.0f ? 0.0f : f);
           }
           return result;
       }
       if (obj instanceof Object[]) {
           int result = 1;
           for (Object item : (Object[]) obj) {
               result = 31 * result + deepHashCode(item);
           }
           return result;
       }
       if (obj instanceof List) {
           int result = 1;
           for (Object item : (List<?>) obj) {
               result = 31 * result + deepHashCode(item);
           }
           return result;
       }
       if (obj instanceof Map) {
           int result = 0;
           for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
               // The per-entry terms are summed, so the result does not depend on iteration order.
               // Multiplication binds before ^, giving (keyHash * 31) ^ valueHash.
               result += deepHashCode(entry.getKey()) * 31 ^ deepHashCode(entry.getValue());
           }
           return result;
       }
       if (obj instanceof Double) {
           double d = ((Number) obj).doubleValue();
           // Turns -0.0 into 0.0 so boxed zeros of either sign hash the same.
           if (d == 0.0) d = 0.0;
           long bits = Double.doubleToLongBits(d);
           return (int) (bits ^ (bits >>> 32));
       }
       if (obj instanceof Float) {
           float f = ((Number) obj).floatValue();
           if (f == 0.0f) f = 0.0f;
           return Float.floatToIntBits(f);
       }
       return obj.hashCode();
   }

   public static boolean doubleEquals(double a, double b) {
       // Normalising zeros makes doubleEquals(-0.0, 0.0) true. The NaN check makes
       // doubleEquals(NaN, NaN) true, where == alone gives false.
       if (a == 0.0d) a = 0.0d;
       if (b == 0.0d) b = 0.0d;
       return a == b || (Double.isNaN(a) && Double.isNaN(b));
   }

   public static boolean floatEquals(float a, float b) {
       if (a == 0.0f) a = 0.0f;
       if (b == 0.0f) b = 0.0f;
       return a == b || (Float.isNaN(a) && Float.isNaN(b));
   }

    // Stream parsing
    public static Stream parseIdentifier(JsonObject obj) {
        try {
            // A missing "id" makes get return null, so getAsString throws NullPointerException,
            // which is logged and turns into a null result.
            String api = obj.get("id").getAsString();
            return new Stream(Objects.requireNonNull(api));
        } catch (IllegalStateException e) {
            // All three caught exception types are logged with the same message and end in a null
            // return. Any other exception propagates, so callers must handle both null and thrown
            // errors.
            ErrorLogger.logError("Unable to parse json into type Stream", e);
        } catch (NumberFormatException e) {
            ErrorLogger.logError("Unable to parse json into type Stream", e);
        } catch (NullPointerException e) {
            ErrorLogger.logError("Unable to parse json into type Stream", e);
        }
        return null;
    }

    // Putting ArrayList bundle extras
    public static final void putStringList(Bundle bundle, String key, List list) {
        // putStringArrayList needs an ArrayList, so other List types are copied first. A null list
        // fails the instanceof test and the copy constructor throws NullPointerException.
        if (list instanceof ArrayList) {
            bundle.putStringArrayList(key, (ArrayList) list);
        } else {
            bundle.putStringArrayList(key, new ArrayList<>(list));
        }
    }
}
