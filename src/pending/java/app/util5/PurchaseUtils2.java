/*
 * Purchase and parsing helpers. They map product types to store names, read a Connectivity from
 * Gson input by matching strings against code tables, and write values into the current frame of a
 * LocalStack. They also build a PurchaseRecord from an Amazon IAP Receipt and UserData, and escape
 * a byte string C-style.
 */
package app.util5;

import com.amazon.device.iap.model.ProductType;
import com.amazon.device.iap.model.Receipt;
import com.amazon.device.iap.model.UserData;
import com.google.android.gms.internal.play_billing.j1_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.append.AppendUtils;
import app.billing3.BillingSource;
import app.billing3.PurchaseRecord;
import app.billing3.PurchaseType;
import app.collections.CollectionHelpers;
import app.errors.ErrorReporter;
import app.hash.IntHash;
import app.logging.model.OfferingResult;
import app.logging.model.ProductType2;
import app.logs.ErrorLogger;
import app.model.CellularInfo;
import app.model.Connectivity;
import app.model.NetworkInterface;
import app.purchase.PurchaseLogger;
import app.stack.LocalStack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

public abstract class PurchaseUtils2 {
  public static PurchaseLogger logger;

  /**
   * A null type throws NullPointerException from the enum switch. A constant outside the three
   * cases is reported and gives null.
   */
  public static final String productTypeName(ProductType2 type) {
    switch (type) {
      case SUBS: return "AUTO_RENEWABLE_SUBSCRIPTION";
      case INAPP: return "NON_SUBSCRIPTION";
      case UNKNOWN: return "UNKNOWN";
      default: ErrorReporter.report(); return null;
    }
  }

  public static Connectivity parseConnectivity(JsonObject json) {
    try {
      // status is required and must equal AppendUtils.statusName of some code from
      // IntHash.valuesFor(3). The rest of the parse runs inside the first matching iteration and
      // returns from there. An unmatched status, interface or effective type throws
      // NoSuchElementException, which the catch clauses below do not handle, so it reaches the
      // caller.
      String statusRaw = json.get("status").getAsString();
      int[] statuses = IntHash.valuesFor(3);
      for (int n3 = 0; n3 < statuses.length; n3++) {
        int status = statuses[n3];
        if (!AppendUtils.statusName(status).equals(statusRaw)) continue;
        JsonElement jsonElement2 = json.get("interfaces");
        ArrayList arrayList;
        JsonArray interfacesJson;
        // interfaces is optional, and its absence gives a null list. Each entry must match a
        // NetworkInterface jsonValue; order is kept, and a repeated name adds the same constant
        // again.
        if (jsonElement2 != null && (interfacesJson = jsonElement2.getAsJsonArray()) != null) {
          arrayList = new ArrayList<>(interfacesJson.size());
          Iterator<JsonElement> iterator = interfacesJson.iterator();
          nextInterface:
          while (iterator.hasNext()) {
            String name = iterator.next().getAsString();
            for (NetworkInterface networkInterface : NetworkInterface.values()) {
              if (networkInterface.jsonValue.equals(name)) {
                arrayList.add(networkInterface);
                // Moves on to the next JSON name after the first match, so reaching the throw
                // below means no constant matched.
                continue nextInterface;
              }
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
          }
        } else {
          arrayList = null;
        }
        // Stays 0 when no effective type is given.
        int effectiveType = 0;
        JsonElement jsonElement3 = json.get("effective_type");
        if (jsonElement3 != null) {
          String effectiveTypeRaw = jsonElement3.getAsString();
          // When present, effective_type must match AppendUtils.effectiveTypeName of a code from
          // IntHash.valuesFor(4), and the first match is stored.
          if (effectiveTypeRaw != null) {
            int[] effectiveTypes = IntHash.valuesFor(4);
            int index = 0;
            while (true) {
              if (index >= effectiveTypes.length) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
              }
              int candidate = effectiveTypes[index];
              if (AppendUtils.effectiveTypeName(candidate).equals(effectiveTypeRaw)) {
                effectiveType = candidate;
                break;
              }
              index++;
            }
          }
        }
        JsonElement jsonElement4 = json.get("cellular");
        CellularInfo cellularInfo = null;
        JsonObject cellularJson;
        if (jsonElement4 != null && (cellularJson = jsonElement4.getAsJsonObject()) != null) {
          cellularInfo = ScreenContainer.parseCellularInfo(cellularJson);
        }
        // status and effectiveType are the matched codes, not the raw strings.
        return new Connectivity(status, arrayList, effectiveType, cellularInfo);
      }
      throw new NoSuchElementException("Array contains no element matching the predicate.");
    } catch (IllegalStateException exception) {
      ErrorLogger.logError("Unable to parse json into type Connectivity", exception);
      return null;
    } catch (NumberFormatException exception) {
      ErrorLogger.logError("Unable to parse json into type Connectivity", exception);
      return null;
    } catch (NullPointerException exception) {
      ErrorLogger.logError("Unable to parse json into type Connectivity", exception);
      return null;
    }
  }

  // Slot positions are relative to the base of the current frame.
  public static final void setLocal(LocalStack stack, int index, Object it) {
    // The position is top − frames[depth−1].base + index, so with top 10, base 4 and index 2 the
    // value lands in slot 8. depth must be at least 1, or the frames lookup throws
    // ArrayIndexOutOfBoundsException.
    stack.slots[stack.top - stack.frames[stack.depth - 1].base + index] = it;
  }

  public static final void setLocalPair(LocalStack stack, int index1, Object it1, int index2, Object it2) {
    // The offset is computed once for both writes. If index1 equals index2, it2 overwrites it1.
    int offset = stack.top - stack.frames[stack.depth - 1].base;
    Object[] slots = stack.slots;
    slots[index1 + offset] = it1;
    slots[offset + index2] = it2;
  }

  public static final PurchaseRecord createAmazonPurchase(Receipt receipt, String mappedSku, OfferingResult offering, BillingSource billingSource, UserData userData) {
    // The boolean argument is true only for a SUBS receipt that is not canceled, and the purchase
    // time is getPurchaseDate().getTime() in milliseconds. receiptId and toJSON() must be
    // non-null, or requireNonNull throws before the record is built. Arguments are positional, so
    // their order must match the PurchaseRecord constructor.
    ProductType productType = receipt.getProductType();
    ProductType2 type = SessionUtils.toProductCategory(productType);
    return new PurchaseRecord(null, CollectionHelpers.listOf(mappedSku), type, receipt.getPurchaseDate().getTime(),
        Objects.requireNonNull(receipt.getReceiptId()), billingSource, type == ProductType2.SUBS && !receipt.isCanceled(), null,
        Objects.requireNonNull(receipt.toJSON()), offering, userData.getUserId(), PurchaseType.AMAZON_PURCHASE,
        userData.getMarketplace(), null, null, null);
  }

  // Escapes bytes C-style; unprintable bytes become three-digit octal escapes.
  public static String escapeBytes(j1_2 input) {
    StringBuilder builder = new StringBuilder(input.e());
    int i = 0;
    while (i < input.e()) {
      // The mask keeps value in 0..255, so a negative result from a(i) lands in 128..255 and takes
      // the octal branch.
      int value = 255 & input.a(i);
      // Double quote, apostrophe and backslash are checked first and get a backslash prefix. The
      // switch then names 7 to 13, and its default comes first in the source but still runs only
      // for unmatched values.
      if (value != 34) {
        if (value != 39) {
          if (value != 92) {
            switch (value) {
              default: {
                if (32 <= value && value <= 126) {
                  builder.append((char)value);
                  break;
                }
                builder.append('\\');
                // Three octal digits are written, high first, and the top one needs only two bits
                // since value is at most 255. Example: 200 gives 3, 1 and 0, so \310, and 0 gives
                // \000.
                builder.append((char)(48 + (value >>> 6 & 3)));
                builder.append((char)(48 + (value >>> 3 & 7)));
                builder.append((char)(48 + (value & 7)));
                break;
              }
              case 13: {
                builder.append("\\r");
                break;
              }
              case 12: {
                builder.append("\\f");
                break;
              }
              case 11: {
                builder.append("\\v");
                break;
              }
              case 10: {
                builder.append("\\n");
                break;
              }
              case 9: {
                builder.append("\\t");
                break;
              }
              case 8: {
                builder.append("\\b");
                break;
              }
              case 7: {
                builder.append("\\a");
                break;
              }
            }
          } else {
            builder.append("\\\\");
          }
        } else {
          builder.append("\\'");
        }
      } else {
          builder.append("\\\"");
      }
      ++i;
    }

    return builder.toString();
  }
}
