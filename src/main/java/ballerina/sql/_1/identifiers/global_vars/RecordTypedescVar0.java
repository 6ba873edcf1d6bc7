/*
 * Holds one shared typedesc, built when the class loads by wrapping the record type from
 * RecordType0.get() in RecordTypedesc0.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.typedescs.RecordTypedesc0;
import ballerina.sql._1.types.record_types.RecordType0;

import io.ballerina.runtime.internal.values.TypedescValue;

public class RecordTypedescVar0 {
    public static TypedescValue anonType0Typedesc = new RecordTypedesc0(RecordType0.get());

    private RecordTypedescVar0(){}
}
