package unnamed

object ArrayUtils {
    fun copyOfRange(data: ByteArray, from: Int, to: Int): ByteArray = data.copyOfRange(from, to)
}
