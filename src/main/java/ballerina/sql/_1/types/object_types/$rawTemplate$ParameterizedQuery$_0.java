/*
 * Lazily completes the runtime description of an object type carrying the type ids RawTemplate,
 * from the lang.object module, and ParameterizedQuery, from the sql module. get() runs setup once
 * under the runtime's global type-initializing lock. In setup, addFields supplies a strings field
 * and an insertions field. Both init methods are declared with a single insertions parameter, and
 * no other methods are given. loadAnnotations, registered last, is the only step that sets
 * initialized, after which callers take the lock-free fast path.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.modules.LangObjectModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class $rawTemplate$ParameterizedQuery$_0 {

    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    
    public static final BObjectType type = new BObjectType("$rawTemplate$ParameterizedQuery$_0", SqlModule.module, 402653185L);

    private $rawTemplate$ParameterizedQuery$_0() {} // prevent instantiation

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call on the thread doing setup returns the partly built type instead of running
        // setup again inside itself.
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // This is rechecked under the lock, since a thread that waited may find setup already
            // done.
            if (!initialized) {
                initializing = true;
                // Fields are gathered in a local map and handed over in one setFields call, and
                // the LinkedHashMap keeps strings ahead of insertions.
                LinkedHashMap fields = new LinkedHashMap<>();
                $rawTemplate$ParameterizedQuery$_0.addFields(fields);
                type.setFields(fields);
                // Both $init$ and init get the same signature: one insertions argument of
                // ValueArrayType and a nil return.
                type.setGeneratedInitMethod(new BMethodType("$init$", SqlModule.module, ($rawTemplate$ParameterizedQuery$_0.type), new BFunctionType(SqlModule.module, new Parameter[] {
                    new Parameter("insertions", false, null, (ValueArrayType.type))
                }, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                type.setInitMethod(new BMethodType("init", SqlModule.module, ($rawTemplate$ParameterizedQuery$_0.type), new BFunctionType(SqlModule.module, new Parameter[] {
                    new Parameter("insertions", false, null, (ValueArrayType.type))
                }, null, PredefinedTypes.TYPE_NULL, 32L, ""), 9L));
                // The type declares no methods beyond the two init methods.
                type.setMethods(new BMethodType[0]);
                var set = new BTypeIdSet();
                // Both ids are added with true.
                set.add(LangObjectModule.module, "RawTemplate", true);
                set.add(SqlModule.module, "ParameterizedQuery", true);
                type.setTypeIdSet(set);
                TypeInitializer.loadTypeAnnotations($rawTemplate$ParameterizedQuery$_0::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Adds the two fields to the given map in order, strings first. As with put, an existing entry
     * under the same key is replaced.
     */
    private static void addFields(LinkedHashMap fields) {
        // strings is typed as the intersection of the string array type and readonly, with
        // ReadonlyStringArrayType as its effective type. The cast throws ClassCastException on the
        // first get() if that type is not an IntersectableReferenceType.
        fields.put("strings", new BField(new BIntersectionType("", SqlModule.module, new Type[] {
            (StringArrayType.type),
            PredefinedTypes.TYPE_READONLY
        }, ((IntersectableReferenceType) ReadonlyStringArrayType.type), 6, true), "strings", 274877906945L));
        // insertions uses ValueArrayType, the same type the init parameter takes.
        fields.put("insertions", new BField((ValueArrayType.type), "insertions", 274877906945L));
    }
}
