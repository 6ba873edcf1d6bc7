package ballerina.sql._1;

/**
 * {@link $global_vars} names the global variables defined in the Ballerina module.
 *
 */
public class $global_vars {
    /**
     * Each byte field only records the name of a module-level variable; the value lives elsewhere,
     * and the field's type carries no meaning.
     */
    private byte maxOpenConnections;
private byte maxConnectionLifeTime;
private byte minIdleConnections;
private byte connectionTimeout;
private byte idleTimeout;
private byte validationTimeout;
private byte leakDetectionThreshold;
private byte keepAliveTime;
private byte poolName;
private byte initializationFailTimeout;
private byte transactionIsolation;
private byte connectionTestQuery;
private byte connectionInitSql;
private byte readOnly;
private byte allowPoolSuspension;
private byte isolateInternalQueries;
private byte globalPoolContainer;
    
    
    /**
     * Does nothing; there are no debug variables to load.
     */
    public static void loadDebugVariables() {

    }
}
