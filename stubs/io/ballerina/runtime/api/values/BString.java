// Stand-in for the host runtime: a string value; made by StringUtils.fromString, equal by text.
package io.ballerina.runtime.api.values;

public interface BString {

    String getValue();
}
