/*
 * Wraps one schema_client function so it can be called with an Object[]: element 0 is cast to
 * Strand, element 1 to BString, and the result is returned as is.
 */
package ballerina.sql._1.lambdas;

import ballerina.sql._1.schema_client;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class SchemaClientLambdas {
     private SchemaClientLambdas() {}

     public static Object $SchemaClient_SchemaClient_getTableInfo_include$lambda0$(Object[] dataElements) {
          return schema_client.$SchemaClient_SchemaClient_getTableInfo_include((Strand) dataElements[0], (BString) dataElements[1]);
     }

}
