// Stand-in for the host runtime: the global type-initialisation lock and the annotation-loading hook.
package io.ballerina.runtime.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class TypeInitializer {

    public static final ReentrantLock TYPE_INITIALIZING_GLOBAL_LOCK = new ReentrantLock();

    private TypeInitializer() {
    }

    /** Runs the type's annotation callback at once. */
    public static void loadTypeAnnotations(Runnable loadAnnotations) {
        loadAnnotations.run();
    }

    /** Nothing is queued in this stand-in. */
    public static void loadTypeAnnotations() {
    }
}
