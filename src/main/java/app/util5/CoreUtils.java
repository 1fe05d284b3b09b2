/*
 * Static helpers that share no state: an int max-heap stored in an IntHeap, float math, Gson
 * readers that build model objects, a stream reader for int arrays and a formatter for a packed
 * corner radius. heapOffer sifts a value up and heapPoll sifts one down, so between them every
 * parent stays at least as large as its children, and heapPoll drains every copy of the top value
 * at once. Each JSON reader logs through ErrorLogger and returns null when parsing throws one of
 * the exceptions it catches, so callers must handle null.
 */
package app.util5;

import app.bridge2.MessageChannel;
import app.bridge2.MessageRouter;
import kotlin.collections.CollectionsKt;
import app.collections.ListUtils;
import kotlin.collections.IntIterator;
import app.data.IntArrayValue;
import app.heap.IntHeap;
import app.logs.ErrorLogger;
import app.media.CodeBlockHandler;
import app.model.DdActionTarget;
import app.model.LcpData;
import app.events.LcpSubParts;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import annotations.AnnotatedDeclaration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public abstract class CoreUtils {
  // Inserts into a max-heap unless the value already sits at the root or at the last slot.
  public static final void heapOffer(IntHeap heapOffer, int it) {
    // Only slot 0 and slot size-1 are compared, so a copy of it deeper in the heap is still added;
    // heapPoll later drains every copy together once that value is the largest.
    if (heapOffer.size != 0 && (heapOffer.get(0) == it || heapOffer.get(heapOffer.size - 1) == it)) {
      return;
    }
    int i = heapOffer.size;
    heapOffer.add(it);
    int n;
    // Sift-up: n is the empty slot, and each parent smaller than it moves down into n while n
    // climbs to the parent's index, stopping at the root or at a parent >= it. Example: for heap
    // [9,5,7], offering 8 starts at slot 3, whose parent is slot 1 (5 moves down), then slot 0 (9
    // stops it), giving [9,8,7,5].
    for (n = i; n > 0; n = i) {
      // The parent of slot i is ((i+1)>>>1)-1, so slots 3 and 4 both map to 1, and slots 1 and 2
      // map to 0.
      i = (i + 1 >>> 1) - 1;
      int parent = heapOffer.get(i);
      if (it > parent) {
        heapOffer.set(n, parent);
      } else  {
        break;
      }
    }

    heapOffer.set(n, it);
  }

  public static final boolean longsEqual(long a, long b) {
    return a == b;
  }

  // Initial guess from the float's bit pattern, refined by two Newton steps.
  public static final float fastCubeRoot(float value) {
    int floatToIntBits = Float.floatToRawIntBits(value);
    float result = Float.intBitsToFloat((int) ((floatToIntBits & 0x1ffffffffL) / 3) + 709952852);
    // Each of these lines is one Newton step for r³ = value, r − (r³ − value)/(3r²), written with
    // value/r² so that only one division is needed; 0.33333334F is 1/3 in float.
    result -= (result - value / (result * result)) * 0.33333334F;
    result -= (result - value / (result * result)) * 0.33333334F;
    return result;
  }

  /**
   * Every key is optional, and a missing key leaves that field null. The constructor takes width
   * and height first and then the three strings, so keep that order if fields change.
   */
  public static DdActionTarget parseActionTarget(JsonObject json) {
    try {
      JsonElement element = json.get("selector");
      String selector = element != null ? element.getAsString() : null;
      JsonElement element2 = json.get("composed_path_selector");
      String composedPathSelector = element2 != null ? element2.getAsString() : null;
      JsonElement element3 = json.get("width");
      Long width = element3 != null ? Long.valueOf(element3.getAsLong()) : null;
      JsonElement element4 = json.get("height");
      Long height = element4 != null ? Long.valueOf(element4.getAsLong()) : null;
      JsonElement element5 = json.get("permanent_id");
      String permanentId = element5 != null ? element5.getAsString() : null;
      return new DdActionTarget(width, height, selector, composedPathSelector, permanentId);
    } catch (IllegalStateException e) {
      ErrorLogger.logError("Unable to parse json into type DdActionTarget", e);
      return null;
    } catch (NumberFormatException e) {
      ErrorLogger.logError("Unable to parse json into type DdActionTarget", e);
      return null;
    } catch (NullPointerException e) {
      ErrorLogger.logError("Unable to parse json into type DdActionTarget", e);
      return null;
    }
  }

  /**
   * timestamp is required: without it json.get returns null, and the NullPointerException is
   * caught, giving null. sub_parts must be an object when present, since getAsJsonObject throws
   * IllegalStateException for other element kinds, which is also caught.
   */
  public static LcpData parseResourceEvent(JsonObject json) {
    try {
      long timestamp = json.get("timestamp").getAsLong();
      JsonElement element = json.get("target_selector");
      String targetSelector = element != null ? element.getAsString() : null;
      JsonElement element2 = json.get("resource_url");
      String resourceUrl = element2 != null ? element2.getAsString() : null;
      JsonElement element3 = json.get("sub_parts");
      LcpSubParts lcpSubParts = null;
      JsonObject subPartsJson;
      if (element3 != null && (subPartsJson = element3.getAsJsonObject()) != null) lcpSubParts = JsonModelParser.parseLcpSubParts(subPartsJson);
      return new LcpData(timestamp, targetSelector, resourceUrl, lcpSubParts);
    } catch (IllegalStateException e) {
      ErrorLogger.logError("Unable to parse json into type Lcp", e);
      return null;
    } catch (NumberFormatException e) {
      ErrorLogger.logError("Unable to parse json into type Lcp", e);
      return null;
    } catch (NullPointerException e) {
      ErrorLogger.logError("Unable to parse json into type Lcp", e);
      return null;
    }
  }

  /**
   * Only format_version 2 is accepted. Any other number throws IllegalStateException inside the
   * try, so the same handler logs it and returns null, as it does for a missing key.
   */
  public static CodeBlockHandler parseFormatVersion(JsonObject json) {
    try {
      JsonElement element = json.get("format_version");
      long l = element.getAsLong();
      if (l != 2L) {
        throw new IllegalStateException("Check failed.");
      }
      return new CodeBlockHandler(1);
    } catch (IllegalStateException e) {
      ErrorLogger.logError("Unable to parse json into type Dd", e);
      return null;
    } catch (NumberFormatException e) {
      ErrorLogger.logError("Unable to parse json into type Dd", e);
      return null;
    } catch (NullPointerException e) {
      ErrorLogger.logError("Unable to parse json into type Dd", e);
      return null;
    }
  }

  /**
   * Weights stop by fraction and start by 1 − fraction, and fraction is not clamped. Example:
   * start 10, stop 20 and fraction 0.25 give 5 + 7.5 = 12.5.
   */
  public static final float lerpFloat(float start, float stop, float fraction) {
    return fraction * stop + (1 - fraction) * start;
  }

  /**
   * Fraction comes first here, unlike lerpFloat. Math.round rounds halves up: fraction 0.5 from 0
   * to 3 gives 2, and from 3 to 0 gives 3 + round(-1.5) = 3 − 1 = 2.
   */
  public static final int lerpInt(float fraction, int startValue, int stopValue) {
    return startValue + (int) Math.round((double) (stopValue - startValue) * fraction);
  }

  // Reads a count followed by that many ints.
  public static IntArrayValue readIntArray(InputStream inputStream) throws IOException {
    DataInputStream dataInputStream = new DataInputStream(inputStream);
    // IntRange(1, n) is empty when n is 0 or negative, so such a count yields an empty array.
    // Reads are big-endian ints, and a stream that ends early makes readInt throw EOFException.
    IntProgression range = new IntRange(1, dataInputStream.readInt());
    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
    Iterator iterator = range.iterator();
    while (((IntProgressionIterator) iterator).hasNext()) {
      ((IntIterator) iterator).nextInt();
      list.add(Integer.valueOf(dataInputStream.readInt()));
    }
    int[] input = ListUtils.toIntArray(list);
    int[] copyOf = Arrays.copyOf(input, input.length);
    return new IntArrayValue(Arrays.copyOf(copyOf, copyOf.length));
  }

  public static final MessageChannel createChannel(MessageRouter router, AnnotatedDeclaration endpoint) {
    return new MessageChannel(router, endpoint, false);
  }

  // Removes every copy of the max-heap's root and returns that value.
  public static final int heapPoll(IntHeap heapPoll) {
    // Slot 0 is read before any size check, so the heap must be non-empty. Each pass moves last()
    // into the root, shrinks the size by one and sifts the root down. Example, taking last() as
    // the final slot: [9,9,4,1] returns 9; the first pass leaves [9,1,4], the second leaves [4,1],
    // and 4 ends the loop.
    int size = heapPoll.size;
    int it = heapPoll.get(0);
    while (heapPoll.size != 0 && heapPoll.get(0) == it) {
      heapPoll.set(0, heapPoll.last());
      heapPoll.setSize(heapPoll.size - 1);
      size = heapPoll.size;
      // Only slots below size/2 have a left child, so the sift stops there. rightIndex is
      // 2·index+2 and may equal size, in which case only the left child is compared.
      int halfSize = size >>> 1;
      int index = 0;
      while (index < halfSize) {
        int parentValue = heapPoll.get(index);
        int rightIndex = (index + 1) * 2;
        int leftIndex = rightIndex - 1;
        int leftValue = heapPoll.get(leftIndex);
        if (rightIndex < size) {
          int rightValue = heapPoll.get(rightIndex);
          // When the two children are equal, the left one is taken, and a swap only happens when
          // the chosen child is strictly larger than the parent.
          if (rightValue > leftValue) {
            if (rightValue > parentValue) {
              heapPoll.set(index, rightValue);
              heapPoll.set(rightIndex, parentValue);
              index = rightIndex;
              continue;
            }
            break;
          }
        }
        if (leftValue <= parentValue) {
          break;
        }
        heapPoll.set(index, leftValue);
        heapPoll.set(leftIndex, parentValue);
        index = leftIndex;
      }
    }

    return it;
  }

  // x is packed in the high 32 bits, y in the low 32 bits.
  public static String describeCornerRadius(long cornerRadius) {
    // Equality uses float ==, so two NaN halves print the elliptical form, while 0.0 paired with
    // -0.0 prints the circular form.
    float x = Float.intBitsToFloat((int) (cornerRadius >> 32));
    float y = Float.intBitsToFloat((int) (cornerRadius & 0xffffffffL));
    return x == y ?
              "CornerRadius.circular(" + JsonModelParser.formatFloat(x) + ')' :
              "CornerRadius.elliptical(" + JsonModelParser.formatFloat(x) + ", " + JsonModelParser.formatFloat(y) + ')';
  }
}
