// Stand-in for the host runtime: an error value; thrown as an unchecked exception.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException implements BRefValue {

    protected BError(String message, BError cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();

    @Override
    public BError getCause() {
        return (BError) super.getCause();
    }
}
