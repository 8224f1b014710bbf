package unnamed

/*
 * Library internals that PreferenceConfigLambda's merged variants 21 to 25 match on, written from
 * that one caller: no dependency here supplies them.
 */

/** A data store's state: the read failed, data, not read yet, closed, or being read. */
sealed class em3<T>
class v03<T>(@JvmField val b: Throwable) : em3<T>()
class op0<T>(@JvmField val b: T) : em3<T>()
object v51 : em3<Nothing>()
object p34 : em3<Nothing>()
object oh2 : em3<Nothing>()

/** A camera pipe's descriptor ([a] is its pipe id) and the camera identifier built from it. */
class a40(@JvmField val a: String)
data class b40(val id: String)

object qe5 {
    /** Builds the identifier of a pipe id; a blank id is refused. */
    @JvmStatic
    fun b(pipeId: String, lensFacing: Int?, extra: Any?): b40 {
        require(pipeId.isNotBlank()) { "blank pipe id" }
        return b40(pipeId)
    }
}

/** A camera's presence: absent ([cz2]), present ([zy2]) or opened ([ez2]). */
sealed class gz2
object cz2 : gz2()
object zy2 : gz2()
object ez2 : gz2()
