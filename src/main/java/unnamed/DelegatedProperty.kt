package unnamed

/**
 * A property of a receiver of type [T] with a value of type [V].
 */
public interface DelegatedProperty<T, V> : ReflectedProperty<V>, SingleArgFunction<T, V> {

    /**
     * Returns the delegate of this property for [instance], or null if there is none.
     */
    public fun getDelegate(instance: T): Any?

    /**
     * Returns the getter of this property.
     */
    public val getter: Invoker<T, V>

    /**
     * Getter of a delegated property; invoking it with a receiver of type T yields the property
     * value.
     */
    public interface Invoker<T, out V> : ReflectedProperty.Accessor<V>, SingleArgFunction<T, V> {
        override fun call(vararg args: Any?): Any?
    }
}
