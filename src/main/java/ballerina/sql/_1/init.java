package ballerina.sql._1;

import io.ballerina.runtime.internal.scheduling.Strand;

/**
 * The module's init function and the setModule call it makes.
 */
public class init {
    private init() {
    }

    /**
     * Runs last in module init, after the module-level variables and the global pool container
     * are set.
     */
    public static Object init(Strand $strand) {
        // setModule's result is ignored, so init always returns null.
        setModule($strand);
        return null;
    }

    /**
     * Always returns null and changes no state, so calling it more than once has no further
     * effect.
     */
    public static Object setModule(Strand $strand) {
        // No native class is referenced for setModule, so there is nothing to register.
        return null;
    }
}
