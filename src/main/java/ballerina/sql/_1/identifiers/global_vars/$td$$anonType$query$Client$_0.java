package ballerina.sql._1.identifiers.global_vars;

import ballerina.sql._1.types.record_types.$anonType$query$Client$_0;

import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

/**
 * Holds a single shared typedesc for the anonymous row record type $anonType$query$Client$_0
 * (record {}), built once when the class loads.
 */
public class $td$$anonType$query$Client$_0 {
    /**
     * Calls the record type's get() when this class loads, so every reader shares one typedesc
     * over that same type instance.
     */
    public static TypedescValue typedesc = new TypedescValueImpl($anonType$query$Client$_0.get());

    private $td$$anonType$query$Client$_0(){}
}
