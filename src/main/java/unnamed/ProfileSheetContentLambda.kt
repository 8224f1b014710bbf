/*
 * Builds the profile sheet's lazy list from the ordered profile list and decides how each card
 * looks and reacts. Taps go through click, which either toggles the id in the selection list or
 * selects the profile and hides the sheet. Long-press drags write the dragged id and offset into
 * shared state that the cards read back, and endDrag clears that state and stores the new order
 * only when it differs from the stored one. Each card's trailing slot holds its menu, whose open
 * state all cards share through one holder.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.symeno.app.data.Profile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The profile sheet's list. A click selects the profile through the view model and closes the
 * sheet, or, while profiles are selected, adds or removes it from the selection. A long press
 * drags it: the list is reordered as it passes other items and stored when it is let go. Each
 * card's menu is ProfileSectionLambda (select, rename, clone, export, delete).
 */
@OptIn(ExperimentalMaterial3Api::class)
class ProfileSheetContentLambda(
    private val draggedProfileLambda: DraggedProfileLambda,
    private val listState: xx1,
    private val selectedIdState: State<*>,
    private val selectionMode: Boolean,
    private val context: Context,
    private val viewModel: MainViewModel,
    private val density: Density,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: Function0<*>,
    private val jsonLauncher: ActivityResultLauncher<*>,
    private val orderedProfiles: kk3,
    private val selectedIds: MutableList<Any?>,
    private val draggedProfileId: MutableState<Any?>,
    private val activeItemState: MutableState<Any?>,
    private val dragOffset: uo2,
    private val autoScrollSpeed: uo2,
    private val cloneTarget: MutableState<Any?>,
    private val renameTarget: MutableState<Any?>,
    private val jsonExportState: MutableState<Any?>,
    private val confirmTarget: MutableState<Any?>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) {
        LazyColumn(
            Modifier.fillMaxWidth(),
            state = listState.state,
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Items are keyed by profile id, so Compose keeps each item's state, its gesture
            // detector included, attached to the same profile while the list is reordered
            // mid-drag.
            items(orderedProfiles.toList(), key = { (it as Profile).id }) { item -> Item(item as Profile) }
        }
    }

    private fun click(profile: Profile) {
        Haptics.perform(context, HapticType.CLICK)
        if (selectionMode) {
            // remove returns false when the id was not selected, so one call toggles it: a
            // selected id is dropped and an unselected one is appended.
            if (!selectedIds.remove(profile.id)) selectedIds.add(profile.id)
        } else {
            viewModel.syncProfile(profile.id)
            // invokeOnCompletion also runs when the hide coroutine is cancelled, so onDismiss
            // follows every attempt to hide, and only after the animation has stopped.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss.invoke() }
        }
    }

    private fun endDrag() {
        // Drag end and drag cancel both call this; once the dragged id is cleared, a second call
        // returns here and stores nothing again.
        if (draggedProfileId.value == null) return
        draggedProfileId.value = null
        dragOffset.h(0f)
        autoScrollSpeed.h(0f)
        val store = viewModel.profilesState
        val order = orderedProfiles.map { it as Profile }
        // Only a changed order is written: after a long press with no movement the order equals
        // the stored list and no store task is launched.
        if (order != store.state.value) CoroutineLauncher.launch(store.scope, null, null, ProfilesUpdateTask(store, order, null, 2), 3)
    }

    @Composable
    private fun Item(profile: Profile) {
        // The dragged card is raised above its neighbours and moved by the accumulated offset so
        // it follows the finger; every other card stays at offset zero.
        val dragged = draggedProfileLambda.k(profile) == true
        val selected = if (selectionMode) profile.id in selectedIds else profile.id == selectedIdState.value
        val modifier = Modifier
            .zIndex(if (dragged) 1f else 0f)
            .graphicsLayer { translationY = if (dragged) dragOffset.g() else 0f }
            .pointerInput(profile.id) {
                detectDragGesturesAfterLongPress(
                    onDragStart = {
                        Haptics.perform(context, HapticType.CLICK)
                        dragOffset.h(0f)
                        draggedProfileId.value = profile.id
                    },
                    onDragEnd = { endDrag() },
                    onDragCancel = { endDrag() },
                    onDrag = { change, amount ->
                        change.consume()
                        dragOffset.h(dragOffset.g() + amount.y)
                        ProfileUiKt.scrollToSelectedProfile(orderedProfiles, listState, coroutineScope, context, draggedProfileId, dragOffset)
                        ProfileUiKt.updateAutoScrollOffset(listState, this@ProfileSheetContentLambda.density, draggedProfileId, dragOffset, autoScrollSpeed)
                    },
                )
            }
        // In selection mode a checkbox leads each card, and checking it goes through click, so it
        // toggles the same selection as tapping the card.
        val leading: (@Composable () -> Unit)? = if (selectionMode) {
            { Checkbox(checked = selected, onCheckedChange = { click(profile) }) }
        } else null
        val trailing: @Composable () -> Unit = { Menu(profile) }
        ProfileUiKt.ProfileCard(profile, selected, object : qc1 { override fun a(): Any = click(profile) }, modifier, RoundedCornerShape(16.dp),
            dragged, fn<Function2<*, *, *>>(trailing), leading?.let { fn<Function2<*, *, *>>(it) }, currentComposer, 0)
    }

    /** The card's menu; activeItemState holds the id of the profile whose menu is open (its items write false to close it). */
    @Composable
    private fun Menu(profile: Profile) {
        Box {
            IconButton(onClick = { activeItemState.value = profile.id }) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
            DropdownMenu(expanded = activeItemState.value == profile.id, onDismissRequest = { activeItemState.value = false }) {
                val section = ProfileSectionLambda(context, profile, viewModel, jsonLauncher, orderedProfiles, selectedIds, activeItemState, renameTarget,
                    cloneTarget, jsonExportState, confirmTarget)
                fn<@Composable ColumnScope.() -> Unit>(section)(this)
            }
        }
    }
}
