/*
 * Holds a static method whose body does nothing.
 */
package unnamed;

public final class EmptyUtils {

  public static void noOp() {
  }

}
