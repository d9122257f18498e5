/*
 * Backs a non-null delegated property with a nullable field and throws IllegalStateException when
 * it is read before any set.
 */
package notnull.delegate

import kotlin.reflect.KProperty

class NotNullProperty<T> : ReadWriteProperty<Any?, T> {
    private var value: T? = null

    override fun getValue(
        thisRef: Any?,
        property: KProperty<*>
    ): T {
        // A stored null also reads as unset.
        return value ?: throw IllegalStateException("Property ${property.name} should be initialized before get.")
    }

    override fun setValue(
        thisRef: Any?,
        property: KProperty<*>,
        value: T
    ) {
        this.value = value
    }
}
