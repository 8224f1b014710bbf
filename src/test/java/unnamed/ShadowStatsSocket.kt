package unnamed

import android.net.LocalSocket
import android.net.LocalSocketAddress
import java.io.FilterOutputStream
import java.io.InputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Robolectric's LocalSocket opens no Unix socket: this one reaches the abstract-namespace socket
 * through the kernel stand-in's `stats-client` (target/kernel), whose stdin and stdout it hands out.
 */
@Implements(LocalSocket::class)
class ShadowStatsSocket {
    private lateinit var client: Process

    @Implementation
    fun connect(endpoint: LocalSocketAddress) {
        check(endpoint.namespace == LocalSocketAddress.Namespace.ABSTRACT)
        client = ProcessBuilder("target/kernel", "stats-client", endpoint.name).start()
    }

    @Implementation
    fun getOutputStream(): OutputStream = object : FilterOutputStream(client.outputStream) {
        override fun write(b: ByteArray, off: Int, len: Int) = out.write(b, off, len).also { out.flush() }
    }

    @Implementation
    fun getInputStream(): InputStream = client.inputStream

    @Implementation
    fun close() {
        client.destroy()
    }
}
