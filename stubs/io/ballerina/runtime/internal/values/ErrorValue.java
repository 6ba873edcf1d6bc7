// Stand-in for the host runtime: an error value with type, message, cause and detail map.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BMapType;

public class ErrorValue extends BError {

    private final Type type;
    private final BString message;
    private final BMap details;

    /** The generic error: type error, empty detail. */
    public ErrorValue(BString message) {
        this(PredefinedTypes.TYPE_ERROR, message, null, null);
    }

    public ErrorValue(Type type, BString message, BError cause, BMap details) {
        super(message == null ? null : message.getValue(), cause);
        this.type = type;
        this.message = message;
        if (details == null) {
            details = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, true));
            details.freezeDirect();
        }
        this.details = details;
    }

    @Override
    public BString getErrorMessage() {
        return message;
    }

    @Override
    public Object getDetails() {
        return details;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public boolean isFrozen() {
        return true;
    }

    @Override
    public void freezeDirect() {
    }

    @Override
    public String toString() {
        return "error(\"" + getMessage() + "\"" + (details.size() == 0 ? "" : ", " + details) + ")";
    }
}
