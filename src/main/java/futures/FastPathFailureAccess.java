/*
 * An abstract base whose subclasses report a failure through tryInternalFastPathGetFailure.
 */
package futures;

public abstract class FastPathFailureAccess {
  public abstract Throwable tryInternalFastPathGetFailure();
}
