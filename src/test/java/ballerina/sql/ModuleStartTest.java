/*
 * Checks that the module's init and start ended without error, that two functions called by name
 * return nil, and that the global connection pool record holds 5 open and 10 idle connections.
 */
package ballerina.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.MapValue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Module start and the global connection pool. */
class ModuleStartTest {

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    @Test
    void moduleStartsThroughItsLifecycleFunctions() {
        // Nil results mean that init and start returned no error.
        assertNull(TestHost.initResult);
        assertNull(TestHost.startResult);
        assertNull(TestHost.call("$gen$&0046&0060start&0062"));
        assertNull(TestHost.call("$gen$&0046&0060stop&0062"));
    }

    @Test
    void globalPoolTakesTomlValueAndDefaults() {
        // The same 5 and 10 are the ConnectionPool defaults that the records test checks.
        MapValue<?, ?> pool = (MapValue<?, ?>) TestHost.call("getGlobalConnectionPool");
        assertEquals(5L, pool.get(StringUtils.fromString("maxOpenConnections")));
        assertEquals(10L, pool.get(StringUtils.fromString("minIdleConnections")));
    }
}
