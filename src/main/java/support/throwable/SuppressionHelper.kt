/*
 * Looks up Throwable's suppression methods by reflection once, when SuppressedMethods is first
 * used, and calls them only if they were found. The class is open, so subclasses can replace the
 * random source or the suppression step.
 */
package support.throwable

import app.random.perthread.PerThreadRandom
import java.lang.reflect.Method
import kotlin.jvm.JvmField
import kotlin.random.Random

internal open class SuppressionHelper {

    // Throwable's addSuppressed/getSuppressed, found by reflection; null when absent
    internal object SuppressedMethods {

        @JvmField
        public val addSuppressedMethod: Method? = Throwable::class
            .java
            .methods
            .firstNotNullOfOrNull {
                if (it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java) it else null
            }

        @JvmField
        public val getSuppressedMethod: Method? = Throwable::class
            .java
            .methods
            .firstNotNullOfOrNull {
                if (it.name == "getSuppressed") it else null
            }
    }

    public open fun createRandom(): Random = PerThreadRandom()

    /**
     * Attaches exception to cause as suppressed; does nothing when the method was not found.
     */
    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
    }
}
