package ballerina.sql._1;

/**
 * {@link $constants} names the constants defined in the Ballerina module.
 *
 */
public class $constants {
    /**
     * Each byte field only records a constant's name; the field is never read, and its type and
     * value carry no meaning.
     */
    private byte BASE_TABLE;
private byte VIEW;
private byte NO_ACTION;
private byte RESTRICT;
private byte CASCADE;
private byte SET_NULL;
private byte SET_DEFAULT;
private byte PROCEDURE;
private byte FUNCTION;
private byte IN;
private byte OUT;
private byte INOUT;
private byte NO_COLUMNS;
private byte COLUMNS_ONLY;
private byte COLUMNS_WITH_CONSTRAINTS;
private byte SUCCESS_NO_INFO;
private byte EXECUTION_FAILED;
private byte TRANSACTION_READ_COMMITTED;
private byte TRANSACTION_READ_UNCOMMITTED;
private byte TRANSACTION_REPEATABLE_READ;
private byte TRANSACTION_SERIALIZABLE;
    
    /**
     * Does nothing; there are no debug variables to load.
     */
    public static void loadDebugVariables() {

    }
}
