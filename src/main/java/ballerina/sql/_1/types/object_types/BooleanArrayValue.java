/*
 * Lazily builds the runtime object type for BooleanArrayValue. The type has one field, value,
 * whose type is BooleanOrNullArrayType.type. It also has a generated $init$ and an init, each
 * taking a single value parameter of that array type, plus no attached methods and a type-id set
 * in the sql module. get() runs the build once under the runtime's global type-initializing lock.
 * It defers the final annotation step and the setting of initialized to loadAnnotations, which it
 * passes to TypeInitializer.loadTypeAnnotations.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.BooleanOrNullArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

/**
 * Lazily built runtime type of the {@code BooleanArrayValue} object.
 */
public class BooleanArrayValue {

    private BooleanArrayValue() {
    }

    /**
     * Processes annotation data for the completed type, then switches the flags so get() no longer
     * needs the lock.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Volatile so the unlocked read in get() sees every write made before initialized was set.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    /**
     * Completed in place by get(); callers holding it early see the fields and methods once the
     * build ends.
     */
    public static final BObjectType type = new BObjectType("BooleanArrayValue", SqlModule.module, 402653185L);
    
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the building thread returns the partial type to avoid a second build;
        // other threads wait on the lock.
        if (initializing) {
            if (TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
                return type;
            }
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again after locking, since another thread may have finished the build
            // meanwhile.
            if (initialized) {
                return type;
            }
            initializing = true;
            
            {
                BObjectType type = BooleanArrayValue.type;
                LinkedHashMap map = new LinkedHashMap();
				// addFields is declared at the end of the class and adds the single value field.
				addFields(map);
				type.setFields(map);
                {
                    // The array type is read directly from BooleanOrNullArrayType.type, and the
                    // same type serves both init methods' parameter.
                    type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, BooleanArrayValue.type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BooleanArrayValue_BooleanArrayValue_init_value", BooleanOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 9L));
                }
                {
                    type.setInitMethod(new BMethodType("init", SqlModule.module, BooleanArrayValue.type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("value", true, "$BooleanArrayValue_BooleanArrayValue_init_value", BooleanOrNullArrayType.type)}, null, PredefinedTypes.TYPE_NULL, 536870944L, ""), 536870921L));
                }
                type.setMethods(new BMethodType[0]);
            }
            
            BTypeIdSet set = new BTypeIdSet();
            set.add(SqlModule.module, "BooleanArrayValue", true);
            type.setTypeIdSet(set);
            // initialized becomes true only when TypeInitializer runs loadAnnotations.
            TypeInitializer.loadTypeAnnotations(BooleanArrayValue::loadAnnotations);
            
        } finally {
            // The finally block frees the global lock even if a build step throws.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }
	
	private static void addFields(LinkedHashMap map) {
		map.put("value", new BField(BooleanOrNullArrayType.type, "value", 274877906945L));
	}
}
