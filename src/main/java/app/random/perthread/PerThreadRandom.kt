/*
 * Gives each thread its own java.util.Random through a ThreadLocal, created on that thread's first
 * use.
 */
package app.random.perthread

class PerThreadRandom : DelegatingRandom() {
    val implStorage = PerThreadRandomStorage()

    override fun getRandom(): java.util.Random = implStorage.get()

    class PerThreadRandomStorage : ThreadLocal<java.util.Random>() {
        override fun initialValue(): java.util.Random = java.util.Random()
    }
}
