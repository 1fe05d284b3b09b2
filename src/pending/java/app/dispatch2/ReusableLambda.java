/*
 * Maps one argument to a result, with the behaviour chosen by the type code given at construction,
 * so one class can serve as many small Function1 values. Each invoke call switches on type, casts
 * the argument to what that case expects, and returns a derived value or Unit.INSTANCE. The cases
 * format preference entries, build state holders and overscroll effects, choose a scroll spec for
 * the device, pack and unpack offsets, and filter input events. A type code outside 0 to 28 falls
 * to the default branch, which expects an AttachmentsContent.
 */
package app.dispatch2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.answer.AnswerClickData;
import app.chat.state.FeedbackState;
import app.compose4.ApplierNode;
import app.coroutine.ComposeLocals;
import app.result2.Unit;
import app.survey2.SurveyEvent;
import audio.EventRecord;
import collections.ArrayUtils;
import events.EventData;
import foundation.IntKey;
import foundation.OverscrollEffect;
import foundation.OverscrollFlags;
import foundation.OverscrollLocals;
import foundation.OverscrollSettings;
import functions.Function0;
import functions.Function1;
import geometry.Offset;
import gestures.DefaultScrollSpec;
import gestures.ScrollConstants;
import gestures.SpecDefaults;
import gestures.TvScrollSpec;
import graphics.Canvas2;
import input.AttachmentsContent;
import modifier.LocalConsumerNode;
import navigation.NavigationItem;
import navigation.NavigationNode;
import nodes.NodeDrawScope;
import pointer.InputEvent;
import preferences.PreferenceKey;
import reflect.PropertyRef;
import runtime.LocalKey;
import runtime.StateFunctions;
import savedstate.StateHandleHolder;
import semantics.LayoutScope;
import semantics.PropertiesBuilder;
import semantics.PropertyDelegates;
import semantics.PropertyValue;
import semantics.SemanticsKeys;
import strings.StringBuilderUtils;
import units.Dimensions;
import vectors.VectorConstants;
import viewmodel.ViewModelExtras;

import java.util.List;
import java.util.Map;

public final class ReusableLambda implements Function1 {
    /**
     * Fixed in the constructor, so every later invoke call on this instance takes the same branch.
     */
    public final int type;

    public ReusableLambda(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;
        // If the argument has the wrong type for the chosen case, the cast throws
        // ClassCastException. In the many branches that call getClass(), a null argument throws
        // NullPointerException.
        return switch (this.type) {
            case 0 -> ((ValueHolder) obj).value;
            case 1 -> {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                Object value = entry.getValue();
                // A byte array is joined element by element with ", " between items. Any other
                // value, including null, goes through String.valueOf, so a null value prints as
                // "null".
                String str = value instanceof byte[] ? ArrayUtils.joinToString((byte[]) value, ", ", null, 56) : String.valueOf(entry.getValue());
                // Builds one line indented by two spaces from the key's name, " = " and the value
                // text, so a key named theme with value 3 gives "  theme = 3".
                yield StringBuilderUtils.concat(new StringBuilder("  "), ((PreferenceKey) entry.getKey()).name, " = ", str);
            }
            case 2 -> {
                ViewModelExtras extras = (ViewModelExtras) obj;
                extras.getClass();
                // Wraps the state handle obtained from the extras in a StateHandleHolder. Null
                // extras throw at getClass() before that.
                yield new StateHandleHolder(androidx.lifecycle.w0_2.b(extras));
            }
            case 3 -> {
                NavigationItem item = (NavigationItem) obj;
                item.getClass();
                NavigationNode node = item.node;
                // Returns the node only while its owner's entryId still matches this item's entry
                // id. A missing node or a mismatched id yields null.
                if (node != null && node.owner.entryId == item.entry.id) {
                    obj2 = node;
                }
                yield obj2;
            }
            case 4 -> {
                NavigationItem item2 = (NavigationItem) obj;
                item2.getClass();
                NavigationNode node2 = item2.node;
                if (node2 != null && node2.owner.entryId == item2.entry.id) {
                    obj2 = node2;
                }
                yield obj2;
            }
            case 5 -> {
                NavigationItem item3 = (NavigationItem) obj;
                item3.getClass();
                // Yields the entry id itself, the same value that cases 3 and 4 compare the owner
                // against.
                yield item3.entry.id;
            }
            case 6 -> {
                List list = (List) obj;
                yield Unit.INSTANCE;
            }
            case 7 -> {
                EventData eventData = (EventData) obj;
                yield Unit.INSTANCE;
            }
            case 8 -> {
                ((AnswerClickData) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 9 -> {
                ((SurveyEvent) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 10 -> {
                ((Canvas2) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 11 -> {
                ((EventRecord) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 12 -> {
                ((NodeDrawScope) obj).drawContent();
                yield Unit.INSTANCE;
            }
            case 13 -> {
                ApplierNode applierNode = (ApplierNode) obj;
                yield Unit.INSTANCE;
            }
            case 14 -> {
                ((Long) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 15 -> {
                LocalConsumerNode consumerNode = (LocalConsumerNode) obj;
                int flags = OverscrollFlags.value;
                LocalKey localContext = AndroidCompositionLocals_androidKt.b;
                consumerNode.getClass();
                // Reads the Context, the dimensions and the overscroll settings from the consumer
                // node's current composition locals at the moment of the call.
                Context context = (Context) StateFunctions.currentValueOf(consumerNode, localContext);
                Dimensions dimensions = (Dimensions) StateFunctions.currentValueOf(consumerNode, ComposeLocals.localDimensions);
                OverscrollSettings settings = (OverscrollSettings) StateFunctions.currentValueOf(consumerNode, OverscrollLocals.localSettings);
                // With no overscroll settings, no effect is built and the result is null.
                // Otherwise the effect takes the settings' glow color and padding.
                yield settings != null ? new OverscrollEffect(context, dimensions, settings.glowColor, settings.padding) : null;
            }
            case 16 -> {
                LayoutScope layoutScope = (LayoutScope) obj;
                PropertyValue propertyValue = PropertyValue.defaultValue;
                PropertyRef[] properties = PropertyDelegates.properties;
                PropertiesBuilder propertiesBuilder = SemanticsKeys.targetKey;
                PropertyRef property = PropertyDelegates.properties[1];
                // Sets SemanticsKeys.targetKey to PropertyValue.defaultValue on the given scope.
                layoutScope.set(propertiesBuilder, propertyValue);
                yield Unit.INSTANCE;
            }
            // Boxes the integer into an IntKey. A null Integer throws at intValue().
            case 17 -> new IntKey(((Integer) obj).intValue());
            case 18 -> {
                long packedValue = ((Offset) obj).packedValue;
                // The high 32 bits hold x's float bits and the low 32 bits hold y's. The mask
                // 0x7fffffff7fffffffL clears both sign bits before the compare. When the masked
                // value equals the constant, the result is VectorConstants.unspecified; otherwise
                // it is a FloatPair.
                yield (0x7fffffff7fffffffL & packedValue) != 9205357640488583168L ? new FloatPair(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (0xffffffffL & packedValue))) : VectorConstants.unspecified;
            }
            case 19 -> {
                FloatPair floatPair = (FloatPair) obj;
                float f = floatPair.x;
                float f2 = floatPair.y;
                // Reverses case 18: x's raw bits go to the high half and y's to the low half.
                // Masking y with 0xffffffffL keeps its sign from filling the high half. For x =
                // 1.0f and y = 2.0f the packed value is 0x3F80000040000000.
                long packed = ((long) Float.floatToRawIntBits(f) << 32) | (Float.floatToRawIntBits(f2) & 0xffffffffL);
                yield new Offset(packed);
            }
            case 20 -> {
                ((String) obj).getClass();
                // Returns the same string after the null check.
                yield obj;
            }
            case 21 -> {
                ((FeedbackState) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 22 -> {
                ((String) obj).getClass();
                yield Unit.INSTANCE;
            }
            case 23 -> {
                Function0 function0 = (Function0) obj;
                function0.getClass();
                // Runs the given action once, synchronously, and discards its result.
                function0.invoke();
                yield Unit.INSTANCE;
            }
            case 24 -> {
                LocalConsumerNode consumerNode2 = (LocalConsumerNode) obj;
                LocalKey localContext2 = AndroidCompositionLocals_androidKt.b;
                consumerNode2.getClass();
                Object spec;
                // Devices that report the android.software.leanback system feature get
                // TvScrollSpec.spec. All other devices get DefaultScrollSpec.spec.
                if (!((Context) StateFunctions.currentValueOf(consumerNode2, localContext2)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    SpecDefaults.instance.getClass();
                    spec = DefaultScrollSpec.spec;
                } else {
                    spec = TvScrollSpec.spec;
                }
                yield spec;
            }
            case 25 -> {
                Offset offset = (Offset) obj;
                float f3 = ScrollConstants.defaultValue;
                yield Unit.INSTANCE;
            }
            case 26 -> {
                InputEvent inputEvent = (InputEvent) obj;
                yield Boolean.TRUE;
            }
            case 27 -> {
                InputEvent inputEvent2 = (InputEvent) obj;
                // False only for a non-null event whose type is 2. A null event and every other
                // type give true.
                yield Boolean.valueOf(!(inputEvent2 != null && inputEvent2.type == 2));
            }
            case 28 -> {
                ((Float) obj).getClass();
                yield Unit.INSTANCE;
            }
            // Reached for negative type codes and for codes 29 and above.
            default -> {
                ((AttachmentsContent) obj).getClass();
                yield Unit.INSTANCE;
            }
        };
    }
}
