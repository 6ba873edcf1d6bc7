// Stand-in for the host runtime: a resource method of a client object type (none are built here).
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
}
