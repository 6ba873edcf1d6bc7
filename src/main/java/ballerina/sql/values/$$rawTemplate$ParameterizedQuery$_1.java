package ballerina.sql.values;

import io.ballerina.runtime.api.types.Type;

/**
 * Runtime object for a parameterized SQL template of its own object type. Its fields, defaults and
 * methods are those of $$rawTemplate$ParameterizedQuery$_0: the code gives no template text that
 * tells the two apart.
 */
public class $$rawTemplate$ParameterizedQuery$_1 extends $$rawTemplate$ParameterizedQuery$_0 {
    /**
     * The given type is passed on unchanged, and this class adds no state of its own.
     */
    public $$rawTemplate$ParameterizedQuery$_1(Type $type) {
        super($type);
    }
}
