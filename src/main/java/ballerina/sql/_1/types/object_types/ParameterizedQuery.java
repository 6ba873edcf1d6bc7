/*
 * Builds, once and on first demand, the runtime object type for ParameterizedQuery in the sql
 * module. It has two fields: strings, a read-only intersection over a string array, and
 * insertions, typed by ValueArrayType. It has no methods and no init method. The type id set
 * carries lang.object's RawTemplate as well as the type's own sql id. get() fills in the eagerly
 * created type object under the global type-initializing lock, and the annotation callback sets
 * the initialized flag.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql._1.constants.array_types.StringArrayType;
import ballerina.sql._1.constants.array_types.ReadonlyStringArrayType;
import ballerina.sql._1.constants.array_types.ValueArrayType;
import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.modules.LangObjectModule;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.IntersectableReferenceType;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ParameterizedQuery {

    /**
     * Both flags are volatile. initialized is set only by loadAnnotations, and initializing is
     * cleared there as well.
     */
    private static volatile boolean initialized;
    private static volatile boolean initializing;

    public static final BObjectType type = new BObjectType("ParameterizedQuery", SqlModule.module, 134217729L);

    private ParameterizedQuery() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    /**
     * Fast path when the type is already finished, re-entrant path for the thread mid-build, and
     * otherwise a locked build.
     */
    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // Re-entrant access while this thread is still building the type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Rechecked under the lock, because a waiting thread may find the build already done
            // by the lock's previous holder.
            if (!initialized) {
                initializing = true;
                BObjectType objectType = type;
                LinkedHashMap fields = new LinkedHashMap<>();
                addFields(fields);

                objectType.setFields(fields);
                // No methods are declared, so an empty array is set.
                objectType.setMethods(new BMethodType[]{
                
                });
                BTypeIdSet typeIdSet = new BTypeIdSet();
                // Here RawTemplate is added before the type's own id, the reverse of the order
                // ParameterizedCallQuery uses.
                typeIdSet.add(LangObjectModule.module, "RawTemplate", true);
                typeIdSet.add(SqlModule.module, "ParameterizedQuery", true);
                objectType.setTypeIdSet(typeIdSet);
                TypeInitializer.loadTypeAnnotations(ParameterizedQuery::loadAnnotations);
            }
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * Differs from ParameterizedCallQuery's fields only in the insertions type, ValueArrayType
     * instead of ParameterArrayType.
     */
    private static void addFields(LinkedHashMap fields) {
        // The read-only string array is expressed as an intersection of StringArrayType and
        // readonly, with ReadonlyStringArrayType supplied as its effective type.
        fields.put("strings", new BField(new BIntersectionType("", SqlModule.module, new Type[]{
                StringArrayType.type,
                PredefinedTypes.TYPE_READONLY
        }, (IntersectableReferenceType) ReadonlyStringArrayType.type, 6, true), "strings", 274877906945L));
        fields.put("insertions", new BField(ValueArrayType.type, "insertions", 274877906945L));
    }
}
