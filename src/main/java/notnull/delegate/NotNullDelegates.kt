package notnull.delegate

/**
 * A properties delegate the same as Kotlin lateInt used, which allows for not-null properties
 *      to be lazily initialized.
 * usage:
 * var name: String by notNull()
 */
object NotNullDelegates {

    /**
     * Each call creates a new holder, so every delegated property keeps its own value.
     */
    fun <T> notNull(): ReadWriteProperty<Any?, T> = NotNullProperty()
}
