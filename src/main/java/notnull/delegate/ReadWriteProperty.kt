package notnull.delegate

import kotlin.reflect.KProperty

/**
 * Properties delegate for common props ann the like.
 * @param<T> Type of the holder of properties.
 * @param<V> Type of specific property.
 */

interface ReadWriteProperty<in T, V> {
    /**
     * The operator modifiers let implementations be used directly with Kotlin's by syntax.
     */
    operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
