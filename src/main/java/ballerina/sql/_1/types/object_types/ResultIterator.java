/*
 * Describes the runtime object type ResultIterator of the SQL module and fills in its shape
 * lazily, the first time get() is called. The shared type instance exists from class load. Its
 * fields, its $init$ and init descriptors, and its next and close methods are attached only inside
 * the locked section of get(). get() hands loadAnnotations to TypeInitializer.loadTypeAnnotations,
 * and that callback is what sets initialized and clears initializing. Until it has run, callers
 * keep taking the lock path. Parameter and field types come from nested lookups such as
 * CloseResult.get() and CustomResultIteratorType.get().
 */
package ballerina.sql._1.types.object_types;

import ballerina.sql.constants.modules.SqlModule;
import ballerina.sql.constants.union_types.CustomResultIteratorType;
import ballerina.sql.constants.union_types.NextResultType;
import ballerina.sql.constants.union_types.CloseResult;
import ballerina.sql._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.TypeInitializer;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMethodType;
import io.ballerina.runtime.internal.types.BObjectType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;

import java.util.LinkedHashMap;

public class ResultIterator {

    /**
     * Written only by loadAnnotations. It is volatile so that the lock-free first check in get()
     * sees a value set by another thread, and once it is true get() returns type without locking.
     */
    private static volatile boolean initialized = false;

    /**
     * True from the start of the build inside get() until loadAnnotations runs. Paired with the
     * lock-holder check, it lets a re-entrant call on the same thread return instead of starting a
     * second build.
     */
    private static volatile boolean initializing = false;

    /**
     * Created eagerly, so every caller, including re-entrant ones, shares this one instance while
     * get() fills in its contents.
     */
    public static final BObjectType type =
            new BObjectType("ResultIterator", SqlModule.module, 268435457L);

    private ResultIterator() {
    }

    /**
     * Applies the shared annotation map to type, then marks the build finished. This ordering
     * means initialized only turns true after annotations are processed.
     */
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
            // Checked again after acquiring the lock, because another thread may have completed
            // the build while this one was waiting.
            if (initialized) {
                return type;
            }
            // Set before any nested type lookups below, so that a recursive get() for this type
            // from the same thread returns early.
            initializing = true;
            LinkedHashMap fields = new LinkedHashMap<>();
            addFields(fields);
            type.setFields(fields);
            // The $init$ and init descriptors list the same two parameters, err typed by
            // CloseResult and customResultIterator typed by CustomResultIteratorType. Each has a
            // default-value function name.
            type.setGeneratedInitMethod(new BMethodType(
            "$init$", SqlModule.module, type,
              new BFunctionType(SqlModule.module, new Parameter[]{new Parameter("err", true,
                      "$ResultIterator_ResultIterator_init_err", CloseResult.get()), new Parameter("customResultIterator", true,
                      "$ResultIterator_ResultIterator_init_customResultIterator", CustomResultIteratorType.get())}, null,
              PredefinedTypes.TYPE_NULL, 536870944L, ""),
            9L));
            type.setInitMethod(new BMethodType(
              "init", SqlModule.module, type, new BFunctionType(SqlModule.module,
              new Parameter[]{new Parameter("err", true,
                      "$ResultIterator_ResultIterator_init_err", CloseResult.get()), new Parameter("customResultIterator", true,
                      "$ResultIterator_ResultIterator_init_customResultIterator", CustomResultIteratorType.get())}, null, PredefinedTypes.TYPE_NULL,
              536870944L, ""), 536870921L));
            // Sized to the two slots the populate method writes: next at 0 and close at 1.
            BMethodType[] methods = new BMethodType[2];
            $populateResultIterator$attachedFunctions0(methods);
            type.setMethods(methods);
            // Runs last, so annotation processing sees the fields and methods already in place.
            TypeInitializer.loadTypeAnnotations(ResultIterator::loadAnnotations);
        } finally {
            // Released in finally, so an exception thrown while building does not leave the global
            // lock held.
            TypeInitializer.TYPE_INITIALIZING_GLOBAL_LOCK.unlock();
        }
        return type;
    }

    /**
     * The LinkedHashMap insertion order fixes the field order as isClosed, err,
     * customResultIterator. It runs inside the locked section of get(), where its nested type
     * lookups happen.
     */
    private static void addFields(LinkedHashMap fields) {
        fields.put("isClosed", new BField(PredefinedTypes.TYPE_BOOLEAN, "isClosed", 274877907968L));
        fields.put("err", new BField(CloseResult.get(), "err", 274877907968L));
        fields.put("customResultIterator", new BField(CustomResultIteratorType.get(), "customResultIterator", 274877906945L));
    }

    /**
     * Writes next at index 0 and close at index 1, both without parameters. A caller passing an
     * array shorter than two gets an ArrayIndexOutOfBoundsException.
     */
    public static void $populateResultIterator$attachedFunctions0(BMethodType[] methods) {
        methods[0] = new BMethodType(
                "next", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                NextResultType.get(),
                536870944L, ""), 536870925L);

        methods[1] = new BMethodType(
                "close", SqlModule.module, type, new BFunctionType(SqlModule.module, new Parameter[]{}, null,
                CloseResult.get(),
                536870944L, ""), 536870925L);
    }
}
