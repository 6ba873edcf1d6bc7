/*
 * Holds one shared typedesc, created at class load by wrapping the record type from
 * RecordType1.get() in RecordTypedesc1.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.typedescs.RecordTypedesc1;
import ballerina.sql._1.types.record_types.RecordType1;

import io.ballerina.runtime.internal.values.TypedescValue;

public class RecordTypedescVar1 {
    public static TypedescValue anonType1Typedesc = new RecordTypedesc1(RecordType1.get());

    private RecordTypedescVar1(){}
}
