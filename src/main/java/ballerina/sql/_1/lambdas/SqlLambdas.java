/*
 * Adapts connection-pool functions in $generated0 to an Object[] calling form. Every method reads
 * only element 0, casts it to Strand and returns whatever its target returns, so later elements
 * are ignored and an empty array throws ArrayIndexOutOfBoundsException. The methods fall into two
 * groups of sixteen: lambda0 to lambda15 call the $gen$ functions ending in _2, and lambda16 to
 * lambda31 call the $ConnectionPool_ functions. Each of the sixteen field names appears once in
 * each group, in a different order.
 */
package ballerina.sql._1.lambdas;

import ballerina.sql._1.functions.$generated0;

import io.ballerina.runtime.internal.scheduling.Strand;

public class SqlLambdas {
     /**
      * Private, so this holder of static methods cannot be instantiated.
      */
     private SqlLambdas() {}

     /**
      * Calls the _2 target for poolName; lambda23 reaches the same field through the
      * $ConnectionPool_ form.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$poolName$lambda0$(Object[] dataElements) {
          // A null element 0 passes the Strand cast and reaches the callee as null; a non-Strand
          // throws ClassCastException.
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$poolName_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets connectionTimeout through the _2 function; its $ConnectionPool_ counterpart is
      * lambda28.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout$lambda1$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTimeout_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets connectionTestQuery through the _2 function; the matching $ConnectionPool_ method
      * is lambda20.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery$lambda2$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionTestQuery_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets idleTimeout through the _2 function; lambda27 is the $ConnectionPool_ counterpart.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$idleTimeout$lambda3$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$idleTimeout_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets allowPoolSuspension through the _2 function; lambda17 reaches the same field in the
      * other group.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension$lambda4$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$allowPoolSuspension_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets minIdleConnections through the _2 function; its counterpart is lambda29.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$minIdleConnections$lambda5$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$minIdleConnections_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets maxOpenConnections through the _2 function; its counterpart is lambda31, the last
      * method of the class.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxOpenConnections$lambda6$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxOpenConnections_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets connectionInitSql through the _2 function; the other group's method for it is
      * lambda19.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql$lambda7$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$connectionInitSql_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets leakDetectionThreshold through the _2 function; its counterpart is lambda25.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$leakDetectionThreshold$lambda8$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$leakDetectionThreshold_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets isolateInternalQueries through the _2 function; its counterpart is lambda16, which
      * opens the second group.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$isolateInternalQueries$lambda9$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$isolateInternalQueries_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets maxConnectionLifeTime through the _2 function; its counterpart is lambda30.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxConnectionLifeTime$lambda10$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$maxConnectionLifeTime_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets readOnly through the _2 function; its counterpart is lambda18.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly$lambda11$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$readOnly_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets validationTimeout through the _2 function; its counterpart is lambda26.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$validationTimeout$lambda12$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$validationTimeout_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets initializationFailTimeout through the _2 function; its counterpart is lambda22.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$initializationFailTimeout$lambda13$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$initializationFailTimeout_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets keepAliveTime through the _2 function; its counterpart is lambda24.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$keepAliveTime$lambda14$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$keepAliveTime_2(
              (Strand) dataElements[0]);
     }

     /**
      * Targets transactionIsolation through the _2 function and closes the first group; its
      * counterpart is lambda21.
      */
     public static Object $gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation$lambda15$(Object[] dataElements) {
          return $generated0.$gen$$r$_ballerina_0047sql_00581_0058ConnectionPool___readonly_$r$transactionIsolation_2(
              (Strand) dataElements[0]);
     }

     /**
      * Opens the group that calls $ConnectionPool_ functions without the _2 suffix; same field as
      * lambda9.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries$lambda16$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$isolateInternalQueries((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda4.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension$lambda17$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$allowPoolSuspension((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda11.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$readOnly$lambda18$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$readOnly((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda7.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$connectionInitSql$lambda19$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$connectionInitSql((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda2.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$connectionTestQuery$lambda20$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$connectionTestQuery((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda15.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$transactionIsolation$lambda21$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$transactionIsolation((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda13.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout$lambda22$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$initializationFailTimeout((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda0.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$poolName$lambda23$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$poolName((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda14.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$keepAliveTime$lambda24$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$keepAliveTime(
              (Strand) dataElements[0]);
     }

     /**
      * Same field as lambda8.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold$lambda25$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$leakDetectionThreshold(
              (Strand) dataElements[0]);
     }

     /**
      * Same field as lambda12.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$validationTimeout$lambda26$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$validationTimeout(
              (Strand) dataElements[0]);
     }

     /**
      * Same field as lambda3.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$idleTimeout$lambda27$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$idleTimeout((Strand) dataElements[0]);
     }

     /**
      * Same field as lambda1.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$connectionTimeout$lambda28$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$connectionTimeout(
              (Strand) dataElements[0]);
     }

     /**
      * Same field as lambda5.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$minIdleConnections$lambda29$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$minIdleConnections(
              (Strand) dataElements[0]);
     }

     /**
      * Same field as lambda10.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime$lambda30$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$maxConnectionLifeTime(
              (Strand) dataElements[0]);
     }

     /**
      * Same field as lambda6.
      */
     public static Object $ConnectionPool_$r$ConnectionPool$r$maxOpenConnections$lambda31$(Object[] dataElements) {
          return $generated0.$ConnectionPool_$r$ConnectionPool$r$maxOpenConnections(
              (Strand) dataElements[0]);
     }

}
