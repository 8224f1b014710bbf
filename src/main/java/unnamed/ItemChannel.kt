package unnamed

import kotlinx.coroutines.channels.Channel

/** A channel of pending items, with the calls UpdateManager.flushPending makes on it. */
class ItemChannel(@JvmField val channel: Channel<Any?>) {
    /** Closes the channel with the cause, and with cancel drops what it holds; false when it was closed already. */
    fun closeWith(cause: Throwable, cancel: Boolean): Boolean =
        channel.close(cause).also { if (cancel) channel.cancel() }

    /** The next buffered item, or ChannelEmpty when none is left. */
    fun takeNext(): Any? {
        val result = channel.tryReceive()
        return if (result.isSuccess) result.getOrThrow() else ChannelEmpty
    }
}

object ChannelEmpty

object ChannelValues {
    /** An item taken from the channel is a value, never the empty marker. */
    @JvmStatic
    fun check(item: Any?) = kotlin.check(item !== ChannelEmpty)
}

fun interface ItemConsumer {
    fun accept(items: List<Any?>)
}
