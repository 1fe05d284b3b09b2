/*
 * Usage record for an operation step that carries an action type code. toJson maps 1, 2 and 3 to
 * start, succeed and fail under the feature add-operation-step-vital. Equality and hashing use
 * only the code.
 */
package telemetry;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import enums.IntHash;
import app.util5.AppUtils2;

public final class AddOperationStepVital extends AppUtils2 {
    public final int actionType;

    public AddOperationStepVital(int i) {
        super();
        // Zero is rejected because throw null raises a NullPointerException; any other value is
        // stored, even one that toJson cannot map.
        if (i != 0) {
            this.actionType = i;
        } else {
            throw null;
        }
    }

    @Override
    public final boolean equals(Object object) {
        boolean z;
        if (this != object) {
            if (object instanceof AddOperationStepVital) {
                if (this.actionType == ((AddOperationStepVital) object).actionType) {
                    z = true;
                    return z;
                }
            }
            z = false;
            return z;
        }
        z = true;
        return z;
    }

    @Override
    public final JsonObject toJson() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feature", "add-operation-step-vital");
        int type = this.actionType;
        String str;
        // Any code other than 1, 2 or 3 reaches throw null, so an out-of-range value fails here
        // rather than at construction.
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    str = "fail";
                } else {
                    throw null;
                }
            } else {
                str = "succeed";
            }
        } else {
            str = "start";
        }
        jsonObject.add("action_type", new JsonPrimitive(str));
        return jsonObject;
    }

    @Override
    public final int hashCode() {
        return IntHash.hash(this.actionType);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AddOperationStepVital(actionType=");
        int type = this.actionType;
        String str;
        // Unlike toJson, an unknown code prints as null instead of throwing; for example,
        // actionType 5 gives AddOperationStepVital(actionType=null).
        String str2 = "SUCCEED";
        if (type != 1) {
            if (type != 2) {
                if (type == 3) {
                    str2 = "FAIL";
                } else {
                    str2 = "null";
                }
            }
            str = str2;
        } else {
            str = "START";
        }
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
