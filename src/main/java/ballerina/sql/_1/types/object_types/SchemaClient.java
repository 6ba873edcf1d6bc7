/*
 * Lazily builds SchemaClient as a client object type. It has no fields, an empty set of resource
 * methods, and five methods: four remote ones (listTables, getTableInfo, listRoutines,
 * getRoutineInfo) and a plain close. get() builds it once under TypeInitializer's global lock, and
 * loadAnnotations, registered last, marks the build done. The build attaches no init method and no
 * type id set.
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.StringArrayOrErrorType;
import ballerina.sql._1.types.union_types.ColumnRetrievalOptions;
import ballerina.sql.constants.union_types.TableDefinitionOrError;
import ballerina.sql.constants.union_types.RoutineDefinitionOrError;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.ResourceMethodType;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.types.BRemoteMethodType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class SchemaClient {

    /**
     * Written only by loadAnnotations. It is volatile so the unlocked check in get() sees it
     * across threads.
     */
    private static volatile boolean initialized = false;

    /**
     * Lets a re-entrant get() from the lock-holding thread return the type before its methods are
     * attached.
     */
    private static volatile boolean initializing = false;

    /**
     * Declared as BObjectType but created as a BClientType, which is why get() casts it back to
     * call setResourceMethods.
     */
    public static final BObjectType type =
            new BClientType("SchemaClient", SqlModule.module, 65537L);

    private SchemaClient() {
    }

    public static void loadAnnotations() {
        AnnotationUtils.processAnnotations($annotation_data.annotationDataMap, type);
        initialized = true;
        initializing = false;
    }

    public static BObjectType get() {
        if (initialized) {
            return type;
        }
        // A nested call from the initializing thread gets the partly built type
        if (initializing && TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.isHeldByCurrentThread()) {
            return type;
        }
        TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.lock();
        try {
            // Checked again under the lock, since a waiting thread may find the build already
            // complete.
            if (initialized) {
                return type;
            }
            initializing = true;
            // No fields are declared. The cast on the next line holds because type was constructed
            // as a BClientType.
            type.setFields(new LinkedHashMap<>());
            ((BClientType)type).setResourceMethods(new ResourceMethodType[0]);
            // Five slots, filled in order by the populate method, with close last at index 4.
            BMethodType[] methods = new BMethodType[5];
            $populateSchemaClient$attachedFunctions0(methods);
            type.setMethods(methods);
            TypeInitializer.loadTypeAnnotations(SchemaClient::loadAnnotations);
        } finally {
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The four query methods are built as BRemoteMethodType, and close as a plain BMethodType with
     * a different flag value. The array passed in needs at least five slots.
     */
    public static void $populateSchemaClient$attachedFunctions0(BMethodType[] methods) {
        // listTables and listRoutines both return StringArrayOrErrorType.
        methods[0] = new BRemoteMethodType(
                "listTables", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                StringArrayOrErrorType.get(),
                536870944L, ""), 536903821L);

        // tableName is required and has no default function name; include is defaultable and typed
        // by ColumnRetrievalOptions.
        methods[1] = new BRemoteMethodType(
                "getTableInfo", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("tableName", false,
                null, PredefinedTypes.TYPE_STRING), new Parameter("include", true,
                "$SchemaClient_SchemaClient_getTableInfo_include", ColumnRetrievalOptions.get())}, null,
                TableDefinitionOrError.get(), 536870944L,
                ""), 536903821L);

        methods[2] = new BRemoteMethodType(
                "listRoutines", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{},
                null, StringArrayOrErrorType.get(),
                536870944L, ""),
                536903821L);

        // Takes name as its single required string parameter and returns RoutineDefinitionOrError.
        methods[3] = new BRemoteMethodType(
                "getRoutineInfo", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{
                new Parameter("name", false, null, PredefinedTypes.TYPE_STRING)}, null,
                RoutineDefinitionOrError.get(), 536870944L,
                ""), 536903821L);

        // close is not created as a remote method, unlike the four entries before it, and returns
        // CloseResult.
        methods[4] = new BMethodType(
                "close", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                CloseResult.get(),
                536870944L, ""),
                536871053L);
    }
}
