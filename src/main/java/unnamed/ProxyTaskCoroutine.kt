/*
 * Bundles many unrelated suspend bodies into one callable type, with the integer caseIndex
 * choosing which body runs, so a single class can serve as a launched block, a DataStore writer or
 * a long-running collector. Each instance carries up to two values, scratch and captured, and
 * casts them back to the types its case expects, so pairing an index with the wrong values fails
 * with ClassCastException at run time. invoke hands the launching scope to invokeSuspend, while
 * case 24 calls another instance's invokeSuspend directly with a queued item. Most cases return
 * Unit, but cases 16 and 17 return the awaited or callback result.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.lazy.LazyListState
import androidx.datastore.preferences.core.edit
import com.symeno.app.MainActivity
import com.symeno.app.ProxyService
import com.symeno.app.ProxyTileService
import com.symeno.app.XrayService
import com.symeno.app.data.ClientConfig
import com.symeno.app.data.VlessConfig
import com.symeno.app.data.WgConfig
import com.symeno.app.data.XrayConfig
import com.symeno.app.data.XraySettings
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Suspend blocks shared by the view model, the services and UI nodes, selected by [caseIndex]. */
class ProxyTaskCoroutine(val scratch: Any?, val captured: Any?, val caseIndex: Int) : suspend (CoroutineScope) -> Any? {

    /**
     * Leaves scratch null, for cases that read only captured.
     */
    constructor(captured: Any?, caseIndex: Int) : this(null, captured, caseIndex)

    /** The Java callers' form; each run is a coroutine of its own, so the completion is not kept. */
    constructor(scratch: Any?, captured: Any?, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(scratch, captured, caseIndex)

    /** Run as a launched block, the scope is the argument of the cases that read one. */
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend(scope)

    /**
     * arg is the launching scope for cases 14, 16 and 26 and an event for case 23; the other cases
     * ignore it, and any index outside 0..28 falls through to the worker loop at the end.
     */
    suspend fun invokeSuspend(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            val items = captured as ValueHolder
            // Skipping empty lists keeps lastIndex from being -1; with ten items it scrolls to
            // index 9.
            if ((items.value as List<*>).isNotEmpty()) {
                val manager = scratch as LazyListState
                val lastIndex = (items.value as List<*>).lastIndex
                manager.scrollToItem(lastIndex)
            }
            Unit
        }
        1 -> {
            // Same as case 0 but reads a mutable holder and animates the scroll instead of
            // jumping.
            val items = captured as MutableValueHolder
            if ((items.value as List<*>).isNotEmpty()) {
                val manager = scratch as LazyListState
                val lastIndex = (items.value as List<*>).lastIndex
                manager.animateScrollToItem(lastIndex)
            }
            Unit
        }
        2 -> {
            val viewModel = captured as MainViewModel
            val context = scratch as Context
            // Both services are stopped first, and then the shared status flows are set back to
            // their stopped and default values.
            context.stopService(Intent(context, ProxyService::class.java))
            context.stopService(Intent(context, XrayService::class.java))
            ProxyStatus.update(StoppedProxyState)
            XrayStatus.update(KernelMode.DEFAULT)
            viewModel.configKeys.reset()
            val config = viewModel.coreSettings
            config.coreState.value = DefaultCoreState
            // Deletes the custom_core file from app storage and clears the flag and details that
            // describe it, matching the reset core state above.
            File(config.context.filesDir, "custom_core").delete()
            config.customCoreEnabled.value = false
            config.customCoreDetails.value = null
            CoreLog.entries.value = emptyList()
            // The config holders are replaced with freshly built defaults rather than edited field
            // by field.
            viewModel.wgConfig.value = WgConfig()
            viewModel.xrayConfig.value = XrayConfig()
            // Restart the activity (or open MainActivity) in a fresh task
            val intent = (context as? Activity)?.intent ?: Intent(context, MainActivity::class.java)
            intent.addFlags(0x10008000)
            context.startActivity(intent)
            Unit
        }
        3 -> {
            // Cases 3, 9, 10 and 11 each save one config and then call onConfigChanged, whereas
            // case 7 asks the tile to refresh instead.
            val viewModel = scratch as MainViewModel
            viewModel.configKeys.saveClientConfig(captured as ClientConfig)
            viewModel.onConfigChanged()
            Unit
        }
        4 -> {
            // Cases 4, 5, 6 and 8 differ only in the PreferenceEdit index and the value it
            // carries, and each write runs as a single DataStore edit transaction.
            val keys = (scratch as MainViewModel).configKeys
            keys.context.dataStore.edit(PreferenceEdit(captured as Set<*>, null, 2))
            Unit
        }
        5 -> {
            val keys = (scratch as MainViewModel).configKeys
            keys.context.dataStore.edit(PreferenceEdit(captured, null, 8))
            Unit
        }
        6 -> {
            val keys = (scratch as MainViewModel).configKeys
            keys.context.dataStore.edit(PreferenceEdit(captured as LinkedHashSet<*>, null, 2))
            Unit
        }
        7 -> {
            val viewModel = scratch as MainViewModel
            viewModel.configKeys.saveProbeConfig(captured as ProbeConfig)
            TileRefresher.requestRefresh(viewModel.getApplication())
            Unit
        }
        8 -> {
            val keys = (scratch as MainViewModel).configKeys
            keys.context.dataStore.edit(PreferenceEdit(captured, null, 3))
            Unit
        }
        9 -> {
            val viewModel = scratch as MainViewModel
            viewModel.configKeys.context.dataStore.edit(PreferenceEdit(captured as VlessConfig, null, 4))
            viewModel.onConfigChanged()
            Unit
        }
        10 -> {
            val viewModel = scratch as MainViewModel
            viewModel.configKeys.context.dataStore.edit(PreferenceEdit(captured as XrayConfig, null, 6))
            viewModel.onConfigChanged()
            Unit
        }
        11 -> {
            val viewModel = scratch as MainViewModel
            viewModel.configKeys.saveXraySettings(captured as XraySettings)
            viewModel.onConfigChanged()
            Unit
        }
        12 -> {
            // Wait for the previous job before running the next block
            (scratch as Job?)?.join()
            // withContext keeps this coroutine suspended until case 13 ends, and because case 13
            // collects a StateFlow, it ends only through cancellation or an exception.
            withContext(ContextProvider.background, TaskBlock(captured, null, 13))
            Unit
        }
        // Each value of the state flow goes to ActionRunner case 6 together with captured.
        13 -> {
            (scratch as StateFlow<*>).collect(ActionRunner(6, captured))
        }
        14 -> {
            // Events are handled one at a time from the processor's channel, and 6.0 and 1.0 are
            // converted through density.toPx on every event, so a density change applies from the
            // next event.
            val processor = captured as ScrollEventProcessor
            val scope = arg as CoroutineScope
            try {
                while (scope.coroutineContext.isActive) {
                    val event = processor.events.receive()
                    val threshold = processor.density.toPx(6.0f)
                    val step = processor.density.toPx(1.0f)
                    processor.processEvent(processor.scrollController, event, threshold, step)
                }
            } finally {
                // The finally block clears activeJob even when receive is cancelled, so the
                // processor never keeps a reference to a finished loop.
                processor.activeJob = null
            }
            Unit
        }
        // Runs the captured block inside a scroll at user-input priority.
        15 -> {
            (scratch as ScrollableNode).scrollController.scroll(ScrollPriority.UserInput, captured as suspend (Any?) -> Unit)
            Unit
        }
        16 -> {
            // A helper job runs in the caller's scope only for the length of the wait.
            val job = (arg as CoroutineScope).launch(block = TaskBlock(2, null))
            try {
                (captured as DeferredResult).await()
            } finally {
                // The helper is cancelled whether await returns, throws or is cancelled.
                job.cancel(null)
            }
        }
        17 -> {
            val classifier = scratch as TextClassifier?
            if (classifier != null) {
                (captured as suspend (TextClassifier) -> Any?)(classifier)
            } else {
                // Without a classifier the callback is skipped and the case yields null.
                null
            }
        }
        18 -> {
            // Writes the captured list through the holder's ConfigKeys.
            val keys = (scratch as ConfigKeysHolder).configKeys as ConfigKeys
            keys.saveList(captured as List<*>)
            Unit
        }
        // The captured function runs only after the size source reports ready.
        19 -> {
            (scratch as SizeSource).awaitReady()
            (captured as () -> Any?)()
            Unit
        }
        20 -> {
            val keys = scratch as ConfigKeys
            // Five flows are merged with ServiceStateUpdate as the transform, and combine emits
            // only once every flow has produced a value, then again on each change, with the
            // results going to the SERVICE collector.
            combine(
                XrayStatus.state,
                keys.xraySettingsFlow,
                keys.xrayConfigFlow,
                keys.vlessConfigFlow,
                XrayStatus.details,
                ServiceStateUpdate(captured as ProxyService, null, 0),
            ).collect(ServiceStateCollector.SERVICE)
            Unit
        }
        // Saves a copy of the probe config with enabled set to false, leaving the passed object
        // unchanged.
        21 -> {
            (scratch as ConfigKeys).saveProbeConfig((captured as ProbeConfig).copy(enabled = false))
            Unit
        }
        22 -> {
            val keys = scratch as ConfigKeys
            // The tile counterpart of case 20 merges the proxy, xray and tunnel states, the proxy
            // details and the probe config, and sends the results to the TILE collector.
            combine(
                ProxyStatus.state,
                XrayStatus.state,
                TunnelStatus.state,
                ProxyStatus.details,
                keys.probeConfigFlow,
                ServiceStateUpdate(captured as ProxyTileService, null, 1),
            ).collect(ServiceStateCollector.TILE)
            Unit
        }
        23 -> {
            val handler = captured as ScreenEventHandler
            // The when is a statement, so a ScreenEvent of any other subtype is ignored.
            when (val event = arg as ScreenEvent) {
                is NavigateEvent -> handler.handleNavigate(event)
                is DialogEvent -> handler.handleDialog(event)
                is MessageEvent -> handler.handleMessage(event)
                is ErrorEvent -> handler.handleError(event)
            }
            Unit
        }
        24 -> {
            // The item is logged and then passed to the queue's processor as its arg, so the
            // processor's case receives the item rather than a scope.
            Log.d("CXCP", "PruningProcessingQueue: Processing " + captured)
            ((scratch as PruningProcessingQueue).processor as ProxyTaskCoroutine).invokeSuspend(captured)
            Unit
        }
        // Animates the node's offset back to 0 using the captured motion spec.
        25 -> {
            (scratch as AnimatedIndicationNode).offset.animateTo(0.0f, captured as MotionSpec)
            Unit
        }
        26 -> {
            val node = captured as AnimatedIndicationNode
            // The collector receives the node and the current scope along with each interaction.
            node.interactionSource.interactions.collect(IndexedCollector(11, node, arg as CoroutineScope))
            Unit
        }
        27 -> {
            val request = scratch as ScrollRequest
            // The direction sign and the amount are packed into one value before dispatch, so a
            // reversed request with amount 5 carries -1.0 and 5.
            val direction = if (request.reverse) -1.0f else 1.0f
            val delta = FloatPacking.pack(direction, request.amount)
            (captured as ScrollableNode).scrollController.dispatchScroll(delta, false)
            Unit
        }
        28 -> {
            val sink = scratch as EventSink
            // Each source event is mapped to a new event before it is sent to the sink.
            val event = EventMapper.map(captured as SourceEvent)
            (sink as EventChannelSink).send(event)
            Unit
        }
        else -> {
            val worker = captured as ProcessingWorker
            // check throws IllegalStateException if nothing is pending when the loop starts.
            check(((worker.state as WorkerState).pendingCount as AtomicInteger).get() > 0)
            // Handle queued items until no work is pending
            do {
                (worker.scope as CoroutineScope).coroutineContext.ensureActive()
                val handler = worker.handler as suspend (Any?) -> Any?
                val item = (worker.channel as Channel<Any?>).receive()
                handler(item)
            } while (((worker.state as WorkerState).pendingCount as AtomicInteger).decrementAndGet() != 0)
            Unit
        }
    }
}
