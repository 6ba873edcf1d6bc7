/*
 * Creates one shared map whose values are constrained to any, built through a typedesc when the
 * class first loads.
 */
package ballerina.sql._1.identifiers.global_vars;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

public class $annotation_data {
    /**
     * Instantiating through the typedesc with an empty entry array makes the map start with no
     * entries.
     */
    public static MapValue annotationDataMap = (MapValue)(new TypedescValueImpl(new BMapType(PredefinedTypes.TYPE_ANY,
            false))).instantiate(new BMapInitialValueEntry[0]);

    private $annotation_data(){}
}
