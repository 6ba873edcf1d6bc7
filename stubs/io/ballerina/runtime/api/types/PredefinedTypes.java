// Stand-in for the host runtime: the predefined (built-in) types, compared by identity.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BType;

public final class PredefinedTypes {

    private PredefinedTypes() {
    }

    public static final Type TYPE_INT = new BasicType("int");
    public static final Type TYPE_BYTE = new BasicType("byte");
    public static final Type TYPE_FLOAT = new BasicType("float");
    public static final Type TYPE_DECIMAL = new BasicType("decimal");
    public static final Type TYPE_STRING = new BasicType("string");
    public static final Type TYPE_BOOLEAN = new BasicType("boolean");
    public static final Type TYPE_NULL = new BasicType("()");
    public static final Type TYPE_ANY = new BasicType("any");
    public static final Type TYPE_ANYDATA = new BasicType("anydata");
    public static final Type TYPE_READONLY = new BasicType("readonly");
    public static final Type TYPE_JSON = new BasicType("json");
    public static final Type TYPE_ERROR = new BasicType("error");
    public static final Type TYPE_HANDLE = new BasicType("handle");
    public static final Type TYPE_NEVER = new BasicType("never");
    public static final Type TYPE_XML = new BasicType("xml");
    public static final Type TYPE_ELEMENT = new BasicType("xml:Element");
    public static final Type TYPE_COMMENT = new BasicType("xml:Comment");
    public static final Type TYPE_PROCESSING_INSTRUCTION = new BasicType("xml:ProcessingInstruction");
    public static final Type TYPE_TEXT = new BasicType("xml:Text");

    /**
     * In this stub every predefined type is the same bare class holding only a name and a null
     * module, and types are told apart only by identity; the runtime gives each basic type its own
     * type class.
     */
    private static final class BasicType extends BType {
        BasicType(String name) {
            super(name, null);
        }
    }
}
