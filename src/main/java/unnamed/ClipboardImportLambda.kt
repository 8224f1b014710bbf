/*
 * Reads the first clipboard item's text, splits it into package names, keeps those that match a
 * known app and are not already excluded, and adds them to the view model's excluded set. It runs
 * as a resumable state machine: `label` records which suspension point to continue from (the
 * clipboard read, the list scroll or the message post), and `pending` carries the imported keys
 * across the scroll. When keys are added, the shared states are updated in order: loading on, the
 * view model set written, the selected and imported sets set, the callback run, the list scrolled
 * to the top, loading off, then a count message posted. When nothing new is found, only the empty
 * message is posted.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard
import java.util.ArrayList

class ClipboardImportLambda(
    val clipboard: Clipboard,
    val viewModel: MainViewModel,
    val onImportFinished: ValueProvider,
    val syncer: LazyListState,
    val scope: SerialTaskRunner,
    val countMessageFormat: String,
    val emptyMessage: String,
    val knownKeys: MutableState<Any?>,
    val blockedKeys: MutableState<Any?>,
    val loadingState: MutableState<Any?>,
    val selectedState: MutableState<Any?>,
    val importedState: MutableState<Any?>,
    completion: Continuation?
) : SuspendLambdaBase(2, completion), BinaryFunction<CoroutineScope?, Continuation?, Any?> {
    /**
     * Resume point: 0 starts, 1 follows the clipboard read, 2 follows the scroll, and 3 or 4
     * follow a posted message. Any other value is an illegal resume.
     */
    var label = 0

    // Keys being imported, kept while the sync step is suspended
    var pending: Set<String>? = null

    override operator fun invoke(coroutineScope: CoroutineScope?, completion: Continuation?): Any? {
        // Each invocation runs on a fresh copy made by `create`, starting at label 0.
        return (create(completion, coroutineScope) as ClipboardImportLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation? {
        return ClipboardImportLambda(
            clipboard, viewModel, onImportFinished, syncer, scope, countMessageFormat, emptyMessage, 
            knownKeys, blockedKeys, loadingState, selectedState, importedState, completion
        )
    }

    /**
     * Returns `COROUTINE_SUSPENDED` whenever a call pauses. The continuation then re-enters here
     * with `resumeValue`, and `label` picks the branch.
     */
    override fun invokeSuspend(resumeValue: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val validKeys: Set<String>
        when (label) {
            0, 1 -> {
                val clipResult: Any?
                if (label == 0) {
                    ResultHelper.throwOnFailure(resumeValue)
                    // The label is advanced before the call, so a suspended read resumes in the
                    // `else` branch with the clip entry as `resumeValue`.
                    label = 1
                    clipResult = callSuspend(this) { clipboard.getClipEntry() }
                    if (clipResult === suspended) return suspended
                } else {
                    ResultHelper.throwOnFailure(resumeValue)
                    clipResult = resumeValue
                }

                val clipData = clipResult as ClipEntry?
                val clip = clipData?.clipData
                // A missing or empty clip ends the run without any message.
                if (clip == null || clip.itemCount <= 0) return Unit

                // Missing text becomes an empty string, and the blank filter below then leaves
                // nothing.
                val text = clip.getItemAt(0).text?.toString() ?: ""
                val delimiterRegex = java.util.regex.Pattern.compile("[\\s,;|]+")
                // Splits on runs of whitespace, commas, semicolons or pipes. For example, "a.b,
                // c.d;;e" yields "a.b", "c.d" and "e". A leading delimiter yields an empty first
                // piece, which the blank filter drops. With no delimiter, the whole text is one
                // item.
                val pkgNames = delimiterRegex.matcher(text).let { matcher ->
                    if (!matcher.find()) {
                        listOf(text.toString())
                    } else {
                        val result = ArrayList<String>(10)
                        var lastStart = 0
                        do {
                            result.add(text.subSequence(lastStart, matcher.start()).toString())
                            lastStart = matcher.end()
                        } while (matcher.find())
                        result.add(text.subSequence(lastStart, text.length).toString())
                        result
                    }
                }.map { it.trim() }.filter { !it.isBlank() }

                if (pkgNames.isEmpty()) return Unit

                val knownSet = (knownKeys.value as List<InstalledApp>).map { it.packageName }.toSet()
                val foundKnownKeys = pkgNames.filter { it in knownSet }.toSet()
                val existingExcluded = blockedKeys.value as Set<String>
                // Example: known {a, b, c}, clipboard "a b x" and blocked {b} give validKeys {a}.
                // Duplicates in the clipboard collapse in the sets.
                validKeys = foundKnownKeys.filter { it !in existingExcluded }.toSet()

                if (validKeys.isEmpty()) {
                    // Nothing new to import: only show the message
                    pending = null
                    // Label 4 makes a resumed post finish through the 3, 4 branch.
                    label = 4
                    if (MessagePoster.post(scope, emptyMessage, this) === suspended) return suspended
                    return Unit
                }

                // Loading stays true until the scroll has finished.
                loadingState.value = true

                // Merge existing rules with new rules.
                val updatedExcluded = existingExcluded + validKeys

                // The new set is visible in the view model at once, and `ViewModelUpdateLambda` is
                // launched in the view model's scope with the same set. This coroutine does not
                // wait for that job.
                viewModel.excludedApps.value = updatedExcluded
                JobLauncher.launch(
                    ViewModelScopes.scopeOf(viewModel), null, null,
                    ViewModelUpdateLambda(viewModel, updatedExcluded, null, 4), 3
                )

                // Selected holds only the newly added keys, while imported holds the full merged
                // set.
                selectedState.value = validKeys
                importedState.value = updatedExcluded
                onImportFinished.invoke()

                // Saved in a field because the local `validKeys` does not survive a suspension.
                pending = validKeys
                label = 2
                // The list scrolls back to the top, where the newly excluded apps now sort.
                if (callSuspend(this) { syncer.scrollToItem(0) } === suspended) return suspended
            }
            2 -> {
                // Resumed after the sync step
                validKeys = pending!!
                ResultHelper.throwOnFailure(resumeValue)
            }
            3, 4 -> {
                ResultHelper.throwOnFailure(resumeValue)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Reached directly when the scroll did not suspend, or from branch 2 after it resumed.
        loadingState.value = false
        // The format receives the number of added keys, so three new keys fill its placeholder
        // with 3.
        val message = countMessageFormat.format(validKeys.size)
        pending = null
        label = 3
        if (MessagePoster.post(scope, message, this) === suspended) return suspended
        return Unit
    }
}
