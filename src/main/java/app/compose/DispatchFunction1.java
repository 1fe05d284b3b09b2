/*
 * Adapts a zero-argument function to a one-argument callback, with the integer kind choosing what
 * is done with the argument and with the action's result. In most kinds the argument is only cast,
 * so a wrong type still fails, and the action runs for its side effect before Unit is returned.
 * Kinds 3, 4 and 7 feed the action's result into the argument: a log level, a canvas fill colour,
 * or a range value set on a layout scope. Kinds 1, 8 and the default return the action's result to
 * the caller.
 */
package app.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import events.EventRecord;

import app.sntp.LogLevel;
import app.sntp.Color2;

import semantics.RangeValue;
import semantics.TlvKey;
import semantics.MutableRef;
import semantics.LayoutScope;
import semantics.ThemeDefaults;

import kotlin.reflect.KProperty;

import java.util.List;

import uri.UriHolder;

import kotlin.Unit;

import items.ListItem;

import units.Dimensions;

import geometry.Offset;

import drawing.Canvas2;

import ranges.FloatRange;

public final class DispatchFunction1 implements Function1 {
    public final int kind;
    public final Function0 action;

    public DispatchFunction1(Function0 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (this.kind) {
            case 0:
                ((EventRecord) obj).getClass();
                function0.invoke();
                return unit;
            case 1:
                Dimensions dimensions = (Dimensions) obj;
                // The dimensions are cast but not used; the result is whatever Offset the action
                // returns.
                return (Offset) function0.invoke();
            case 2:
                ListItem listItem = (ListItem) obj;
                function0.invoke();
                return unit;
            case 3:
                ((LogLevel) obj).setLevel(((Number) function0.invoke()).floatValue());
                return unit;
            case 4:
                // The action must return a Color2, whose value field is the fill colour; the other
                // arguments are fixed constants.
                Canvas2.fillColor((Canvas2) obj, ((Color2) function0.invoke()).value, 0L, 0L, 0.0f, 126);
                return unit;
            case 5:
                Throwable throwable = (Throwable) obj;
                function0.invoke();
                return unit;
            case 6:
                Offset offset = (Offset) obj;
                function0.invoke();
                return unit;
            case 7:
                LayoutScope layoutScope = (LayoutScope) obj;
                Object value = function0.invoke();
                // A NaN progress is reported as 0
                Float progress = (Float) (Float.isNaN(((Number) value).floatValue()) ? null : value);
                float current = progress != null ? progress.floatValue() : 0.0f;
                // The current value is paired with FloatRange(1.0f) and stored in the layout scope
                // under ThemeDefaults.rangeKey. A result of 0.4 stores 0.4 with that range.
                RangeValue rangeValue = new RangeValue(current, new FloatRange(1.0f));
                KProperty[] properties = TlvKey.properties;
                MutableRef key = ThemeDefaults.rangeKey;
                KProperty property = TlvKey.properties[1];
                layoutScope.set(key, rangeValue);
                return unit;
            case 8:
                ((Float) obj).floatValue();
                // The argument is unboxed, so null throws, but the result comes only from the
                // action: an Integer 3 is returned as 3.0f.
                return Float.valueOf(((Number) function0.invoke()).floatValue());
            case 9:
                ((String) obj).getClass();
                function0.invoke();
                return unit;
            case 10:
                ((List) obj).getClass();
                function0.invoke();
                return unit;
            case 11:
                ((UriHolder) obj).getClass();
                function0.invoke();
                return unit;
            case 12:
                Offset offset2 = (Offset) obj;
                function0.invoke();
                return unit;
            case 13:
                Offset offset3 = (Offset) obj;
                function0.invoke();
                return unit;
            default:
                obj.getClass();
                // Unlike the other kinds, the default returns the action's result unchanged rather
                // than Unit.
                return function0.invoke();
        }
    }
}
