// Stand-in for the host runtime: a field of a record or object type.
package io.ballerina.runtime.api.types;

public interface Field {

    Type getFieldType();

    String getFieldName();

    long getFlags();
}
