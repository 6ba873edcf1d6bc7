// Stand-in for the host runtime: the type of a record value.
package io.ballerina.runtime.api.types;

public interface RecordType extends Type {
}
