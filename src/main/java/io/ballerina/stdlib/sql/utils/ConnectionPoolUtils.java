package io.ballerina.stdlib.sql.utils;

import io.ballerina.runtime.api.values.BMap;

/**
 * Native side of the module's global connection pool.
 */
public final class ConnectionPoolUtils {
    /**
     * The process-wide pool container: the read-only ConnectionPool record, built from the
     * module's configurables, whose settings every connection that brings no pool of its own
     * shares.
     */
    private static volatile BMap globalPoolContainer;

    private ConnectionPoolUtils() {
    }

    /**
     * Called once by module init with a read-only clone of the global ConnectionPool record. The
     * bridge ignores any result, so a failure would have to be thrown.
     */
    public static void initGlobalPoolContainer(BMap poolConfig) {
        // The field is volatile, so a thread reading the container after init sees the record
        // stored here. The reference is kept as given; no copy is made.
        globalPoolContainer = poolConfig;
    }
}
