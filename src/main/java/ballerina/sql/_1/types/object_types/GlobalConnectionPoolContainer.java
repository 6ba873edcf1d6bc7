/*
 * Builds the runtime description of the GlobalConnectionPoolContainer object type in the sql
 * module. The type has one field, connectionPool, typed as the intersection of ConnectionPool with
 * readonly. Both its generated $init$ and its init take no parameters, and it has one method,
 * getGlobalConnectionPool, which returns ConnectionPool. As in the other types here, get fills in
 * the instance created at class load once under the shared type-initializing lock, then registers
 * loadAnnotations, and only that callback marks the type initialized. Unlike those types, this one
 * is created with a different flag value and its build sets no type id set.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql._1.constants.type_ref_types.ConnectionPool;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;
import ballerina.sql._1.types.record_types._ballerina_0047sql_00581_0058ConnectionPool___readonly_;

import io.ballerina.runtime.api.types.Field;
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
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

import static io.ballerina.runtime.internal.TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK;

public class GlobalConnectionPoolContainer {

    /**
     * Only loadAnnotations sets this. It is volatile so that the lock-free check in get sees the
     * update.
     */
    private static volatile boolean initialized = false;
    private static volatile boolean initializing = false;
    /**
     * The flag value given here differs from the one used for the value and out-parameter types in
     * this package.
     */
    public static final BObjectType globalConnectionPoolContainerType = new BObjectType("GlobalConnectionPoolContainer", SqlModule.module, 0x30000020L);

    private GlobalConnectionPoolContainer() {}

    /**
     * Annotations for this type are processed before initialized is set, so a fast-path return
     * from get always follows that processing.
     */
    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, globalConnectionPoolContainerType);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return globalConnectionPoolContainerType;
        } else if (initializing && TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            // The thread already building this type gets the partly built instance back if it
            // re-enters get, instead of starting a second build.
            return globalConnectionPoolContainerType;
        }
        // Other threads wait here. After taking the lock, the repeated initialized check lets them
        // skip a build that has already completed.
        TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            if (!initialized) {
                initializing = true;
                BObjectType $type = globalConnectionPoolContainerType;
                LinkedHashMap<String, Field> $fields = new LinkedHashMap<String, Field>();
                // The field map is filled before setFields, so the type is handed the complete map
                // with connectionPool already in it.
                addFields($fields);
                $type.setFields($fields);
                // Neither the generated $init$ nor the user-level init below takes any parameters.
                $type.setGeneratedInitMethod(new BMethodType(
                    "$init$",
                    /* Module */SqlModule.module,
                    globalConnectionPoolContainerType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x9L));
                $type.setInitMethod(new BMethodType(
                    "init",
                    /* Module */SqlModule.module,
                    globalConnectionPoolContainerType,
                    new BFunctionType(
                        /* Module */SqlModule.module,
                        new Parameter[]{ },
                        null,
                        PredefinedTypes.TYPE_NULL,
                        0x20000020L,
                        ""),
                    0x20000008L));
                // Sized for the single method that populateAttachedFunctions writes at index 0.
                // Adding a method means changing both this length and that method.
                BMethodType[] $functions = new BMethodType[1];
                populateAttachedFunctions($functions);
                $type.setMethods($functions);

                // No setTypeIdSet call comes before this step, unlike in the other object types in
                // this package.
                TypeInitializer.loadTypeAnnotations(GlobalConnectionPoolContainer::loadAnnotations);
            }
        } finally {
            // The unlock sits in finally, so an exception from ConnectionPool.get() or the
            // readonly record's get() still releases the global lock.
            TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return globalConnectionPoolContainerType;
    }

    private static void addFields(LinkedHashMap<String, Field> $fields) {
        // The intersection is given the readonly ConnectionPool record type as its effective
        // type, so the field's readonly view comes from that record type.
        $fields.put("connectionPool", new BField(
            new BIntersectionType(
                "",
                /* Module */SqlModule.module,
                new Type[]{ ConnectionPool.get(),
                PredefinedTypes.TYPE_READONLY },
                (IntersectableReferenceType)_ballerina_0047sql_00581_0058ConnectionPool___readonly_.get(),
                6,
                true),
            "connectionPool",
            0x4000000404L));
    }

    public static void populateAttachedFunctions(BMethodType[] $functions) {
        // getGlobalConnectionPool takes no arguments and is declared to return ConnectionPool
        // itself, not the readonly intersection used as the type of the connectionPool field.
        $functions[0] = new BMethodType(
            "getGlobalConnectionPool",
            /* Module */SqlModule.module,
            globalConnectionPoolContainerType,
            new BFunctionType(
                /* Module */SqlModule.module,
                new Parameter[]{ },
                null,
                ConnectionPool.get(),
                0x20000020L,
                ""),
            0x2000000dL);
    }
}
