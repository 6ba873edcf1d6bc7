/*
 * Checks that the module's typed value objects keep the value they are built with, and that a
 * value left out takes the module default. That default comes from calling the module's generated
 * default-value function.
 */
package ballerina.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Typed values. */
class TypedValuesTest {

    @BeforeAll
    static void start() {
        TestHost.start();
    }

    @Test
    void varcharValueKeepsItsText() {
        BObject varchar = TestHost.create("VarcharValue", StringUtils.fromString("Alice"));
        assertEquals(StringUtils.fromString("Alice"), TestHost.field(varchar, "value"));
    }

    @Test
    void valueLeftOutTakesTheModuleDefault() {
        // The generated default for IntegerValue's value parameter is passed explicitly, and the
        // test expects it to be nil.
        BObject integer = TestHost.create("IntegerValue", TestHost.call("$IntegerValue_$init$_value"));
        assertNull(TestHost.field(integer, "value"));
    }
}
