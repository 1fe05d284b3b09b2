/*
 * Turns loaded action state into Modifier2 values and converts JSON in both directions.
 * applyTransition dispatches on the ActionState subtype and hands a LoadAction's result to
 * applyMutation, which picks the success or error background. parseContainer reads a ContainerInfo
 * from Gson input, and attributesToJson writes nested attribute maps to an org.json object. The
 * last two helpers retry a compare-and-set and rethrow checked exceptions unchanged.
 */
package app.util5;

import com.google.android.gms.internal.play_billing.b4_2;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.actions.ActionLambda;
import app.append.AppendUtils;
import app.coroutine2.BackgroundModifiers;
import app.errors.ErrorReporter;
import enums.IntHash;
import app.lambdas.BorderModifiers;
import app.layout.Modifier2;
import app.logs.ErrorLogger;
import app.model.ContainerInfo;
import app.model.ViewInfo;
import app.purchase.PurchaseLogger;
import app.result.ActionState;
import app.result.ComposedAction;
import app.result.ErrorResult;
import app.result.LoadAction;
import app.result.LoadResult;
import app.result.NoopAction;
import app.result.SuccessResult;
import app.sntp.BrushStyle;
import observers2.AttributeValue;

import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class StateJsonUtils {
  public static PurchaseLogger logger;

  /**
   * An unknown subtype goes to ErrorReporter.report(), and null is then returned. A NoopAction
   * passes modifier through unchanged.
   */
  public static final Modifier2 applyTransition(Modifier2 modifier, ActionState next, BrushStyle style) {
    Modifier2 modifier3;
    if (next instanceof LoadAction) {
      LoadResult result = ((LoadAction)next).result;
      modifier3 = StateJsonUtils.applyMutation(modifier, result, style);
    } else {
      if (next instanceof ComposedAction) {
        // prepare runs first, and the action is applied to its result rather than to the incoming
        // modifier.
        Modifier2 modifier2 = BorderModifiers.prepare(modifier, style);
        ComposedAction composedAction = (ComposedAction)next;
        ActionLambda actionLambda = new ActionLambda(4, composedAction.data, composedAction.handler);
        modifier3 = BorderModifiers.applyAction(modifier2, actionLambda);
      } else {
        if (!(next instanceof NoopAction)) {
          ErrorReporter.report();
          return null;
        }
        modifier3 = modifier;
      }
    }

    return modifier3;
  }

  /**
   * SuccessResult and ErrorResult each pick the matching BackgroundModifiers call with style;
   * anything else is reported and gives null.
   */
  public static final Modifier2 applyMutation(Modifier2 modifier, LoadResult value, BrushStyle style) {
    Modifier2 modifier3;
    if (value instanceof SuccessResult) {
      modifier3 = BackgroundModifiers.applySuccess(modifier, ((SuccessResult)value).value, style);
    } else {
      if (!(value instanceof ErrorResult)) {
        ErrorReporter.report();
        return null;
      }
      modifier3 = BackgroundModifiers.applyError(modifier, ((ErrorResult)value).error, style);
    }

    return modifier3;
  }

  public static ContainerInfo parseContainer(JsonObject json) {
    try {
      // view and source are required, and a missing key ends in a caught NullPointerException. A
      // view that is not an object throws IllegalStateException, and a JSON null source throws
      // UnsupportedOperationException from getAsString; both are caught and turned into null.
      JsonElement element = json.get("view");
      JsonObject jsonObject = element.getAsJsonObject();
      ViewInfo view = ViewParser.parseView(jsonObject);
      JsonElement jsonElement = json.get("source");
      String sourceRaw = jsonElement.getAsString();
      // The first code whose name equals source wins. If none does, the NoSuchElementException is
      // caught below.
      for (int n : IntHash.values(11)) {
        String name = AppendUtils.sourceName(n);
        if (!name.equals(sourceRaw)) continue;
        return new ContainerInfo(view, n);
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    } catch (IllegalStateException exception) {
      ErrorLogger.logError("Unable to parse json into type Container", exception);
      return null;
    } catch (NumberFormatException exception) {
      ErrorLogger.logError("Unable to parse json into type Container", exception);
      return null;
    } catch (NullPointerException exception) {
      ErrorLogger.logError("Unable to parse json into type Container", exception);
      return null;
    } catch (NoSuchElementException exception) {
      ErrorLogger.logError("Unable to parse json into type Container", exception);
      return null;
    } catch (UnsupportedOperationException exception) {
      ErrorLogger.logError("Unable to parse json into type Container", exception);
      return null;
    }
  }

  /**
   * Produces {"attributes": {type: {name: {"key", "value", "set_time", "is_synced"}}}}, with one
   * nested object per outer map entry and one per attribute.
   */
  public static final JSONObject attributesToJson(Map<String, ? extends Map<String, AttributeValue>> attributes) {
    try {
        JSONObject attributesJson = new JSONObject();
        Iterator iterator = attributes.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String type = (String)entry.getKey();
            Map attrs = (Map)entry.getValue();
            JSONObject typeJson = new JSONObject();
            Iterator it = attrs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry obj = (Map.Entry)it.next();
                String name = (String)obj.getKey();
                AttributeValue attrValue = (AttributeValue)obj.getValue();
                JSONObject valueJson = new JSONObject();
                valueJson.put("key", attrValue.key.name);
                String stored = attrValue.value;
                // JSONObject.put returns the object itself, so the second put runs only when
                // stored is null. It writes JSONObject.NULL, so the value key is always present.
                if (stored == null || valueJson.put("value", stored) == null) {
                    valueJson.put("value", JSONObject.NULL);
                }

                valueJson.put("set_time", attrValue.timestamp.getTime());
                valueJson.put("is_synced", attrValue.synced);
                typeJson.put(name, valueJson);
            }
            attributesJson.put(type, typeJson);
        }
        final JSONObject json = new JSONObject();
        json.put("attributes", attributesJson);
        return json;
    } catch (Throwable throwable) {
        // JSONException from put is checked, and rethrow passes it and any other throwable out
        // unchanged, so the method needs no throws clause.
        throw rethrow(throwable);
    }
  }

  // Retries the compare-and-set while the field still holds the expected value.
  public static boolean compareAndSetField(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, b4_2 target, Object expect, Object update) {
    do {
      // Returns false as soon as the field holds a reference other than expect. The comparison is
      // by identity, so an equal but distinct object also ends the loop.
      if (atomicReferenceFieldUpdater.compareAndSet(target, expect, update)) {
        return true;
      }
    } while (atomicReferenceFieldUpdater.get(target) == expect || atomicReferenceFieldUpdater.get(target) == expect);
    return false;
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
    // The cast is erased, so the original throwable is thrown as it is. T is inferred as
    // RuntimeException at the call site, and the return type lets callers write throw rethrow(t)
    // so the compiler treats that path as ending.
    throw (T) throwable;
  }
}
