/*
 * Generic source of a value of type T, with no arguments.
 */
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
