// Stand-in for the host runtime: an xml value that holds its text as it is (not parsed); its string form is that text.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

public class XmlValue implements BRefValue {

    private final String text;
    private volatile boolean frozen;

    public XmlValue(String text) {
        this.text = text;
    }

    @Override
    public Type getType() {
        return PredefinedTypes.TYPE_XML;
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
    }

    @Override
    public String toString() {
        return text;
    }
}
