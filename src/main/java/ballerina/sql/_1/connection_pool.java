/*
 * Links the module's global connection pool to Java. initGlobalPoolContainer hands the pool
 * configuration map to ConnectionPoolUtils and returns null, the Ballerina nil, when it succeeds,
 * using the same error passing as the other interop calls. getGlobalConnectionPool calls the
 * Ballerina method of that name on the object held in globalPoolContainer.pool.
 */
package ballerina.sql._1;

import ballerina.sql._1.identifiers.global_vars.globalPoolContainer;

import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.stdlib.sql.utils.ConnectionPoolUtils;

public class connection_pool {
    public static Object initGlobalPoolContainer(Strand $strand, MapValue poolConfig) {
        try {
            ConnectionPoolUtils.initGlobalPoolContainer((BMap) poolConfig);
            return null;
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    /**
     * The object call's result is cast to MapValueImpl with no try around it, so a result of any
     * other type raises a ClassCastException right here.
     */
    public static MapValue getGlobalConnectionPool(Strand $strand) {
        return (MapValueImpl) ((BObject) globalPoolContainer.pool).call($strand, "getGlobalConnectionPool", new Object[0]);
    }
}
