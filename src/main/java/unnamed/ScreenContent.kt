/*
 * Draws the per-app screen as a scaffold content lambda: invoke hands the scaffold padding to
 * Content, which lays out a header row and then either the empty-list text or the list with its
 * progress. The header row's height follows the scroll state's heightOffset, and its measured size
 * is written back into barHeight and into the state's offset limit, so the collapse range matches
 * the row. Menu keeps its own open flag and calls Switch for the four settings rows and clear for
 * the last item. All screen state lives in the captured holders, read through value and cast, so
 * each holder must already hold the expected type.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.symeno.app.R
import kotlin.math.roundToInt

/**
 * The per-app screen's body (the scaffold's content): the top bar with back, the search field and
 * the menu (the four list switches, copy, import and clear), collapsing as the list scrolls; under
 * it the filtered list (AppSearchScreenKt.LazyAppList) with the progress over it while the apps
 * load or an import runs, or the empty-list text. A row's click toggles its package through the
 * view model.
 */
class ScreenContent(
    @JvmField val scrollBehavior: ZoomController,
    @JvmField val barHeight: FloatValueSource,
    @JvmField val expansionProgress: ValueHolder,
    @JvmField val searchBarOffset: ValueHolder,
    @JvmField val barHeightPx: Float,
    @JvmField val settings: XrayConfigState,
    @JvmField val listState: LazyListState,
    @JvmField val noAppsFound: String,
    @JvmField val excludedApps: XrayConfigState,
    @JvmField val itemColor: Long,
    @JvmField val context: Context,
    @JvmField val vm: MainViewModel,
    @JvmField val isSearchExpanded: XrayConfigState,
    @JvmField val loading: XrayConfigState,
    @JvmField val visibleApps: XrayConfigState,
    @JvmField val justImported: XrayConfigState,
    @JvmField val lastScrollOffset: FloatValueSource,
    @JvmField val topInset: Float,
    @JvmField val searchQuery: XrayConfigState,
    @JvmField val filterPending: XrayConfigState,
    @JvmField val importFromClipboard: ValueProvider,
    @JvmField val filteredApps: List<*>,
    @JvmField val onBackClick: ValueProvider,
    @JvmField val isKeyboardOpen: XrayConfigState,
    @JvmField val copyToClipboard: ValueProvider,
    @JvmField val selection: XrayConfigState,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = runComposable(composer) { Content(padding) }

    @Composable
    private fun Content(padding: PaddingValues) {
        // The settings holder must hold FeatureFlags, or the cast throws; this one snapshot feeds
        // both the menu's checkboxes and the list's sort order.
        val flags = settings.value as FeatureFlags
        val barState = scrollBehavior.scrollState.state
        val density = LocalDensity.current
        Column(Modifier.fillMaxSize().padding(padding)) {
            Row(
                Modifier.fillMaxWidth()
                    .layout { measurable, constraints ->
                        val placeable = measurable.measure(constraints)
                        // Shrinks the reported height by the offset, never below zero: a 120 px
                        // row with offset -50 reports 70 px and is placed at y = -50, so its top
                        // slides out of view while its bottom edge stays put.
                        val height = (placeable.height + barState.heightOffset).roundToInt().coerceAtLeast(0)
                        layout(placeable.width, height) { placeable.place(0, height - placeable.height) }
                    }
                    .onSizeChanged {
                        // Stores the height in dp; for example, 168 px at density 2.625 gives 64.
                        barHeight.floatValue = it.height / density.density
                        // A limit of minus the full height lets the offset collapse the row
                        // completely, which the coerceAtLeast(0) in layout then clamps at zero.
                        barState.heightOffsetLimit = -it.height.toFloat()
                    }
                    .padding(top = topInset.dp, start = 4.dp, end = 4.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton({ onBackClick.invoke() }) { Icon(painterResource(R.drawable.arrow_back_24px), null) }
                // Every keystroke goes into searchQuery, and focus drives isSearchExpanded; the
                // list below shows filteredApps as it is passed in.
                OutlinedTextField(
                    searchQuery.value as String,
                    { searchQuery.value = it },
                    Modifier.weight(1f).onFocusChanged { isSearchExpanded.value = it.isFocused },
                    placeholder = { Text(stringResource(R.string.search_apps)) },
                    singleLine = true,
                )
                Menu(flags)
            }
            // A null loading value counts as not loading; while loading, the list branch is kept
            // even when filteredApps is empty, so the progress indicator has a place to show.
            if (loading.value != true && filteredApps.isEmpty()) {
                Box(Modifier.fillMaxSize(), Alignment.Center) { Text(noAppsFound) }
            } else {
                // remember(vm) keeps one callback object per view model, so the list gets the same
                // instance across recompositions; a package name that is not a String fails the
                // cast.
                val onToggle = remember(vm) {
                    object : ActionFunction<Any?, Any?> {
                        override fun invoke(packageName: Any?): Any? {
                            vm.toggleExcludedApp(packageName as String)
                            return Unit
                        }
                    }
                }
                // The list stays laid out under the progress, so the import's scroll to the top can end.
                Box(Modifier.fillMaxSize(), Alignment.Center) {
                    LazyColumn(Modifier.fillMaxSize(), listState) {
                        // Both sets are cast from their holders; the sort flag comes from the same
                        // FeatureFlags snapshot as the menu.
                        AppSearchScreenKt.LazyAppList(LazyScope(this), filteredApps, excludedApps.value as Set<*>, justImported.value as Set<*>,
                            itemColor, flags.sortByLabel(), onToggle)
                    }
                    // Drawn after the list inside the centred Box, so it sits on top of the list.
                    if (loading.value == true) CircularProgressIndicator()
                }
            }
        }
    }

    @Composable
    private fun Menu(flags: FeatureFlags) {
        // Local to this menu and lost when Menu leaves the composition.
        var open by remember { mutableStateOf(false) }
        Box {
            IconButton({ open = true }) { Icon(painterResource(R.drawable.more_vert_24px), null) }
            DropdownMenu(open, { open = false }) {
                // Each switch saves a copy with one flag flipped and the rest kept. The menu stays
                // open, so several switches can be changed in a row.
                Switch(R.string.filtering_enabled, flags.flagOne) { vm.setAppSettings(flags.copy(flagOne = !flags.flagOne)) }
                Switch(R.string.bypass_mode, flags.flagTwo) { vm.setAppSettings(flags.copy(flagTwo = !flags.flagTwo)) }
                Switch(R.string.group_apps_by_letter, flags.flagThree) { vm.setAppSettings(flags.copy(flagThree = !flags.flagThree)) }
                Switch(R.string.hide_system_apps, flags.flagFour) { vm.setAppSettings(flags.copy(flagFour = !flags.flagFour)) }
                // The three actions close the menu before they run, unlike the switches.
                DropdownMenuItem({ Text(stringResource(R.string.copy_list)) }, { open = false; copyToClipboard.invoke() })
                DropdownMenuItem({ Text(stringResource(R.string.import_from_clipboard)) }, { open = false; importFromClipboard.invoke() })
                DropdownMenuItem({ Text(stringResource(R.string.clear_list)) }, { open = false; clear() })
            }
        }
    }

    @Composable
    private fun Switch(label: Int, checked: Boolean, onToggle: () -> Unit) {
        // A null onCheckedChange makes the checkbox display-only, so clicking the row is the only
        // way to toggle it.
        DropdownMenuItem({ Text(stringResource(label)) }, onToggle, trailingIcon = { Checkbox(checked, null) })
    }

    /** Empties the excluded set: shown at once, saved through the view model's scope as the import saves it. */
    private fun clear() {
        val none = emptySet<String>()
        // The view model's set and the local selection are cleared before the save is launched, so
        // the list empties without waiting for the save.
        vm.excludedApps.value = none
        selection.value = none
        JobLauncher.launch(ViewModelScopes.scopeOf(vm), null, null, ViewModelUpdateLambda(vm, none, null, 4), 3)
    }
}
