/*
 * Adapts three client functions to an Object[] calling form: each method casts element 0 to Strand
 * and element 1 to BObject, then returns the callee's result unchanged.
 */
package ballerina.sql._1.lambdas;

import ballerina.sql._1.client;

import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.internal.scheduling.Strand;

public class ClientLambdas {
     private ClientLambdas() {}

     public static Object $Client_Client_call_rowTypes$lambda0$(Object[] dataElements) {
          // An array shorter than two throws ArrayIndexOutOfBoundsException and a mistyped element
          // throws ClassCastException; elements past index 1 are ignored.
          return client.$Client_Client_call_rowTypes((Strand) dataElements[0], (BObject) dataElements[1]);
     }

     public static Object $Client_Client_queryRow_returnType$lambda1$(Object[] dataElements) {
          return client.$Client_Client_queryRow_returnType((Strand) dataElements[0], (BObject) dataElements[1]);
     }

     public static Object $Client_Client_query_rowType$lambda2$(Object[] dataElements) {
          return client.$Client_Client_query_rowType((Strand) dataElements[0], (BObject) dataElements[1]);
     }

}
