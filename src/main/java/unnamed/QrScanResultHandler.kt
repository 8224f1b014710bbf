package unnamed

import kotlinx.coroutines.launch

/** The Xray screen's QR import: the scanned text is imported as the file import does it. */
class QrScanResultHandler(
    @JvmField val viewModel: MainViewModel,
    @JvmField val scope: CoroutineScope,
    @JvmField val xrayConfiguration: ValueHolder,
    @JvmField val messageHost: SerialTaskRunner,
    @JvmField val importSuccess: String,
    @JvmField val vlessLink: ValueHolder,
    @JvmField val importError: String,
) : ActionFunction<String, Unit> {
    override fun invoke(text: String) {
        val imported = ImportResultHandler.importConfigText(text, viewModel, xrayConfiguration, vlessLink)
        scope.launch { messageHost.submit(if (imported) importSuccess else importError) }
    }
}
