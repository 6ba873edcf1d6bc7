package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.typedescs.ValueRecordTypedesc0;
import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * Holds a single shared typedesc for the open record type, built once when the class loads.
 */
public class ValueRecordTypedescVar0 {
    public static TypedescValue anonTypeValue0Typedesc = new ValueRecordTypedesc0($anonType$query$Client$_0.get());

    private ValueRecordTypedescVar0(){}
}
