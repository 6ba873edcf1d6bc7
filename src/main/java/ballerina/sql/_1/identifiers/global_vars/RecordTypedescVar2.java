/*
 * Holds one shared typedesc, made when the class loads by wrapping the record type from
 * RecordType2.get() in RecordTypedesc2.
 */
package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql.typedescs.RecordTypedesc2;
import ballerina.sql._1.types.record_types.RecordType2;

import io.ballerina.runtime.internal.values.TypedescValue;

public class RecordTypedescVar2 {
    public static TypedescValue anonType2Typedesc = new RecordTypedesc2(RecordType2.get());

    private RecordTypedescVar2(){}
}
