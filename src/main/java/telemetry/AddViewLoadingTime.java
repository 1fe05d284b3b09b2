/*
 * Usage record for view loading time with three flags: noView, noActiveView and overwritten.
 * toJson writes them under snake_case keys next to the feature name addViewLoadingTime. equals,
 * hashCode and toString all cover the same three flags.
 */
package telemetry;

import com.google.gson.JsonObject;

import hashing.HashCodes;
import app.util5.AppUtils2;

public final class AddViewLoadingTime extends AppUtils2 {
    public final boolean noActiveView;
    public final boolean noView;
    public final boolean overwritten;

    public AddViewLoadingTime(boolean z, boolean z2, boolean z3) {
        this.noView = z;
        this.noActiveView = z2;
        this.overwritten = z3;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        // The flags are compared in field order, noView, then noActiveView, then overwritten, and
        // the comparison stops at the first mismatch.
        if (this == object) {
            z = true;
        } else if (!(object instanceof AddViewLoadingTime)) {
            z = false;
        } else if (this.noView != ((AddViewLoadingTime) object).noView) {
            z = false;
        } else if (this.noActiveView != ((AddViewLoadingTime) object).noActiveView) {
            z = false;
        } else {
            z = this.overwritten == ((AddViewLoadingTime) object).overwritten;
        }
        return z;
    }

    @Override
    public final JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feature", "addViewLoadingTime");
        jsonObject.addProperty("no_view", Boolean.valueOf(this.noView));
        jsonObject.addProperty("no_active_view", Boolean.valueOf(this.noActiveView));
        jsonObject.addProperty("overwritten", Boolean.valueOf(this.overwritten));
        return jsonObject;
    }

    @Override
    public final int hashCode() {
        // noView's hash times 31 is passed with 31 and noActiveView to HashCodes.combineBoolean.
        // Then overwritten's Boolean.hashCode, which is 1231 for true or 1237 for false, is added
        // to the result.
        return Boolean.hashCode(this.overwritten) + HashCodes.combineBoolean(Boolean.hashCode(this.noView) * 31, 31, this.noActiveView);
    }

    @Override
    public final String toString() {
        return "AddViewLoadingTime(noView=" + this.noView + ", noActiveView=" + this.noActiveView + ", overwritten=" + this.overwritten + ")";
    }
}
