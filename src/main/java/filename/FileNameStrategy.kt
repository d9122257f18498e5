package filename

/**
 * How a download's file name is made from its URL.
 */
interface FileNameStrategy {
    fun resolveFileName(url: String): String
}
