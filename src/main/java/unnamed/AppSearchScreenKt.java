/*
 * Builds a Compose screen that loads installed apps, narrows them by a search filter and the
 * hide-system setting, sorts them, and passes the result with clipboard import and copy handlers
 * to a scaffold. AppSearchScreen keeps its state in composer slots: each slot value is compared
 * with ThemeDefaults.EMPTY and rebuilt only on first use or when its change flag is set.
 * AppListItem draws one row, and LazyAppList adds rows to a lazy list scope, optionally under
 * first-letter headers. The remaining static helpers perform Kotlin-style cast and function-arity
 * checks and render bytes as an escaped string.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.Clipboard;
import androidx.compose.ui.unit.Density;

import com.symeno.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableMap;

public abstract class AppSearchScreenKt {

    /**
     * vm and onBackClick must be non-null, since getClass on either throws otherwise. Every
     * remembered value below follows the same pattern: when the slot equals ThemeDefaults.EMPTY or
     * the listed inputs report a change, a fresh object is built and handed to j0; otherwise the
     * stored one is reused.
     */
    public static final void AppSearchScreen(MainViewModel vm, ValueProvider onBackClick, Modifier modifier, Composer $composer, int changed) {
        he1 composer = new he1($composer);
        vm.getClass();
        onBackClick.getClass();
        composer.b0(-1328463507);
        // Each parameter owns three bits: vm adds 4 or 2, onBackClick adds 32 or 16, and 0x180 is
        // always set for the third parameter. Example: both h results false gives 2|16|0x180 =
        // 0x192, and 0x192 & 0x93 = 0x92 = 146, so the first argument on the next line is false.
        int dirty = changed | (composer.h(vm) ? 4 : 2) | (composer.h(onBackClick) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // When the body does not run, the else branch keeps the caller's modifier for the restart.
        if (composer.c.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.j(x7.b);
            Object scopeSlot = composer.O();
            Object empty = ThemeDefaults.EMPTY;
            if (scopeSlot == empty) {
                // The scope is created once and is later given to both clipboard handlers.
                scopeSlot = SideEffects.rememberCoroutineScope(composer);
                composer.j0(scopeSlot);
            }
            io0 scope = (io0) scopeSlot;
            // Later code reads these two states through getValue() rather than through the view
            // model flows.
            XrayConfigState excludedApps = FlowStatesKt.collectAsState(vm.excludedAppsFlow, composer);
            XrayConfigState settings = FlowStatesKt.collectAsState(vm.settingsFlow, composer);
            Object loadingSlot = composer.O();
            if (loadingSlot == empty) {
                // loading starts as TRUE and is handed to the loader, the import handler and the
                // screen content.
                loadingSlot = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.j0(loadingSlot);
            }
            XrayConfigState loading = (XrayConfigState) loadingSlot;
            Object deviceAppsSlot = composer.O();
            y11 emptyList = y11.T;
            if (deviceAppsSlot == empty) {
                // deviceApps starts from the same emptyList object that visibleApps later starts
                // from.
                deviceAppsSlot = StateFactory.mutableStateOf(emptyList);
                composer.j0(deviceAppsSlot);
            }
            XrayConfigState deviceApps = (XrayConfigState) deviceAppsSlot;
            Object[] queryKeys = new Object[0];
            Object querySaverSlot = composer.O();
            if (querySaverSlot == empty) {
                // The provider is kept in its own slot before rb5.g, so the same ConfigHolder2
                // instance is passed on every call; the query, filter, expanded and
                // floating-search states all use this two-step pattern with ids 6 to 9.
                querySaverSlot = new ConfigHolder2(6);
                composer.j0(querySaverSlot);
            }
            XrayConfigState searchQuery = (XrayConfigState) rb5.g(queryKeys, (ValueProvider) querySaverSlot, composer, 48);
            Object pendingSlot = composer.O();
            if (pendingSlot == empty) {
                pendingSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.j0(pendingSlot);
            }
            XrayConfigState filterPending = (XrayConfigState) pendingSlot;
            Object localExcludedSlot = composer.O();
            c21 emptySet = c21.T;
            if (localExcludedSlot == empty) {
                localExcludedSlot = StateFactory.mutableStateOf(emptySet);
                composer.j0(localExcludedSlot);
            }
            XrayConfigState localExcluded = (XrayConfigState) localExcludedSlot;
            Object[] filterKeys = new Object[0];
            Object filterSaverSlot = composer.O();
            if (filterSaverSlot == empty) {
                filterSaverSlot = new ConfigHolder2(7);
                composer.j0(filterSaverSlot);
            }
            // activeFilter is handed to no other object than the effect built below, so the
            // filtered list reacts to typed text only through that effect.
            ValueHolder activeFilter = (XrayConfigState) rb5.g(filterKeys, (ValueProvider) filterSaverSlot, composer, 48);
            String query = (String) searchQuery.getValue();
            boolean queryChanged = composer.f(searchQuery) | composer.f(activeFilter);
            Object debounceSlot = composer.O();
            // A new effect object is built only when the searchQuery or activeFilter state object
            // itself is replaced; ordinary typing is covered by the effect key instead.
            if (queryChanged || debounceSlot == empty) {
                debounceSlot = new CameraTaskLambda(searchQuery, activeFilter, filterPending, null, 6);
                composer.j0(debounceSlot);
            }
            // Keyed on the current query text, so each change to the text gives the effect a new
            // key; the effect holds searchQuery, activeFilter and filterPending.
            SideEffects.LaunchedEffect((BinaryFunction) debounceSlot, composer, query);
            Object[] expandedKeys = new Object[0];
            Object expandedSaverSlot = composer.O();
            if (expandedSaverSlot == empty) {
                expandedSaverSlot = new ConfigHolder2(8);
                composer.j0(expandedSaverSlot);
            }
            XrayConfigState isSearchExpanded = (XrayConfigState) rb5.g(expandedKeys, (ValueProvider) expandedSaverSlot, composer, 48);
            Object keyboardOpenSlot = composer.O();
            if (keyboardOpenSlot == empty) {
                keyboardOpenSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.j0(keyboardOpenSlot);
            }
            XrayConfigState isKeyboardOpen = (XrayConfigState) keyboardOpenSlot;
            Object[] floatingKeys = new Object[0];
            Object floatingSaverSlot = composer.O();
            if (floatingSaverSlot == empty) {
                floatingSaverSlot = new ConfigHolder2(9);
                composer.j0(floatingSaverSlot);
            }
            XrayConfigState showFloatingSearch = (XrayConfigState) rb5.g(floatingKeys, (ValueProvider) floatingSaverSlot, composer, 48);
            Object scrollOffsetSlot = composer.O();
            if (scrollOffsetSlot == empty) {
                // lastScrollOffset starts at 1.0 and is shared between the expansion effect and
                // the screen content.
                scrollOffsetSlot = new FloatValueSource(1.0F);
                composer.j0(scrollOffsetSlot);
            }
            FloatValueSource lastScrollOffset = (FloatValueSource) scrollOffsetSlot;
            Boolean expanded = ((Boolean) isSearchExpanded.getValue()).booleanValue();
            boolean expandedChanged = composer.f(isSearchExpanded) | composer.f(showFloatingSearch);
            Object expandEffectSlot = composer.O();
            if (expandedChanged || expandEffectSlot == empty) {
                expandEffectSlot = new CameraTaskLambda(isSearchExpanded, lastScrollOffset, showFloatingSearch, null, 7);
                composer.j0(expandEffectSlot);
            }
            // Keyed on the expanded flag, so the effect starts over each time the search bar
            // expands or collapses.
            SideEffects.LaunchedEffect((BinaryFunction) expandEffectSlot, composer, expanded);
            Object visibleAppsSlot = composer.O();
            if (visibleAppsSlot == empty) {
                // visibleApps is handed to the refresh task, the loader and the content, while
                // filteredApps below is computed separately from deviceApps.
                visibleAppsSlot = StateFactory.mutableStateOf(emptyList);
                composer.j0(visibleAppsSlot);
            }
            XrayConfigState visibleApps = (XrayConfigState) visibleAppsSlot;
            boolean sourcesChanged = composer.f(settings) | composer.f(excludedApps);
            Object refreshSlot = composer.O();
            if (sourcesChanged || refreshSlot == empty) {
                // Rebuilt when the settings or excludedApps state object changes; deviceApps,
                // localExcluded and visibleApps are not checked because each comes from a slot
                // built once.
                refreshSlot = new XrayActionTask(settings, deviceApps, excludedApps, localExcluded, visibleApps, 0);
                composer.j0(refreshSlot);
            }
            ValueProvider refreshOrder = (ValueProvider) refreshSlot;
            // The refresh effect starts over whenever any of these five values differs, so
            // toggling sortByName or hideSystemApps alone reruns it.
            Object[] refreshKeys = {(List) deviceApps.getValue(), (Set) localExcluded.getValue(),
                    ((ConfigBundle) settings.getValue()).hideSystemApps(), (Set) excludedApps.getValue(),
                    ((ConfigBundle) settings.getValue()).sortByName()};
            boolean refreshChanged = composer.f(refreshOrder);
            Object refreshEffectSlot = composer.O();
            if (refreshChanged || refreshEffectSlot == empty) {
                refreshEffectSlot = new ListEffect(refreshOrder, null, 0);
                composer.j0(refreshEffectSlot);
            }
            SideEffects.LaunchedEffectKeys(refreshKeys, (BinaryFunction) refreshEffectSlot, composer);
            boolean loaderInputsChanged = composer.h(context) | composer.f(excludedApps) | composer.f(settings);
            Object loaderSlot = composer.O();
            if (loaderInputsChanged || loaderSlot == empty) {
                // The loader holds the context and every state it may fill, and is rebuilt when
                // the context identity or either flow-backed state changes.
                loaderSlot = new ProgressRunner(null, loading, excludedApps, settings, deviceApps, localExcluded, visibleApps, context);
                composer.j0(loaderSlot);
            }
            ActionFunction loadDeviceApps = (ActionFunction) loaderSlot;
            boolean loaderChanged = composer.h(loadDeviceApps);
            Object loadEffectSlot = composer.O();
            if (loaderChanged || loadEffectSlot == empty) {
                loadEffectSlot = new LoadEffect(loadDeviceApps, null, 0);
                composer.j0(loadEffectSlot);
            }
            // Keyed only on y34.a, not on loadDeviceApps, so a rebuilt loader is stored in its
            // slot without giving the effect a new key.
            SideEffects.LaunchedEffect((BinaryFunction) loadEffectSlot, composer, y34.a);
            // These reads feed only the change test below; the branch that builds the list reads
            // the states again.
            String filterText = (String) activeFilter.getValue();
            boolean expandedValue = (Boolean) isSearchExpanded.getValue();
            List appsValue = (List) deviceApps.getValue();
            boolean hideSystem = ((ConfigBundle) settings.getValue()).hideSystemApps();
            Set localExcludedValue = (Set) localExcluded.getValue();
            Set excludedValue = (Set) excludedApps.getValue();
            // The filtered list is recomputed when the filter text, expanded flag, device apps,
            // hideSystemApps, sortByName or either exclusion set changes; otherwise the stored list
            // is reused.
            boolean listChanged = composer.f(filterText) | composer.g(expandedValue) | composer.f(appsValue) | composer.g(hideSystem)
                    | composer.f(localExcludedValue) | composer.f(excludedValue)
                    | composer.g(((ConfigBundle) settings.getValue()).sortByName());
            Object filteredSlot = composer.O();
            // Example: with hideSystemApps on, excluded {a.b}, apps [system a.b, system c.d, user
            // e.f] and a blank filter, source becomes [a.b, e.f] and matches becomes [a.b].
            if (listChanged || filteredSlot == empty) {
                List source;
                if (((ConfigBundle) settings.getValue()).hideSystemApps()) {
                    Iterable allApps = (List) deviceApps.getValue();
                    ArrayList shown = new ArrayList<>();
                    source = shown;
                    for (Object item : allApps) {
                        InstalledApp app = (InstalledApp) item;
                        // System apps stay listed only while they are excluded.
                        if (app.isSystem && !((Set) excludedApps.getValue()).contains(app.packageName)) {
                            continue;
                        }
                        shown.add(item);
                    }
                } else {
                    source = (List) deviceApps.getValue();
                }
                ArrayList matches;
                // A filter that StringUtils.isBlank accepts, such as one made only of spaces,
                // takes the no-query path.
                if (StringUtils.isBlank((String) activeFilter.getValue())) {
                    // Without a query only the excluded apps are shown.
                    matches = new ArrayList<>();
                    Iterator iterator = source.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        InstalledApp app = (InstalledApp) item;
                        if (((Set) excludedApps.getValue()).contains(app.packageName)) {
                            matches.add(item);
                        }
                    }
                } else {
                    matches = new ArrayList<>();
                    Iterator iterator = source.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        InstalledApp app = (InstalledApp) item;
                        // The filter is looked up in the label and then in the package name with
                        // the same third argument, so an app whose package contains the text still
                        // matches when its label does not.
                        if (StringUtils.contains(app.label, (String) activeFilter.getValue(), true)
                                || StringUtils.contains(app.packageName, (String) activeFilter.getValue(), true)) {
                            matches.add(item);
                        }
                    }
                }
                ComparatorAdapter order;
                // Both orders are built around localExcluded; with sortByName the name comparator
                // ComparatorLambda(9) is wrapped inside SelectionComparator, otherwise
                // SelectionKey alone drives the order.
                if (((ConfigBundle) settings.getValue()).sortByName()) {
                    ComparatorLambda byName = new ComparatorLambda(9);
                    SelectionComparator selectionFirst = new SelectionComparator(byName, localExcluded, 1);
                    order = new ComparatorAdapter(2, selectionFirst);
                } else {
                    SelectionKey selectionKey = new SelectionKey(localExcluded, 1);
                    order = new ComparatorAdapter(3, selectionKey);
                }
                // The sorted list, not matches, is what the slot keeps and what reaches the
                // content as filteredApps.
                filteredSlot = CollectionUtils.sortedWith(matches, order);
                composer.j0(filteredSlot);
            }
            List filteredApps = (List) filteredSlot;
            Object snackbarSlot = composer.O();
            if (snackbarSlot == empty) {
                // Created once and shared by the snackbar host slot of the scaffold and both
                // clipboard handlers.
                snackbarSlot = new SerialTaskRunner();
                composer.j0(snackbarSlot);
            }
            SerialTaskRunner snackbarHost = (SerialTaskRunner) snackbarSlot;
            Clipboard clipboard = (Clipboard) composer.j(LocalsKey.clipboard);
            LazyListState keyboard = InputControllers.current(composer);
            Object copiedSlot = composer.O();
            if (copiedSlot == empty) {
                // lastCopied starts as the empty set and is handed to the import handler and the
                // content.
                copiedSlot = StateFactory.mutableStateOf(emptySet);
                composer.j0(copiedSlot);
            }
            XrayConfigState lastCopied = (XrayConfigState) copiedSlot;
            Set copiedValue = (Set) lastCopied.getValue();
            Object clearSlot = composer.O();
            if (clearSlot == empty) {
                clearSlot = new ClearEffect(lastCopied, null, 0);
                composer.j0(clearSlot);
            }
            // Keyed on the current copied set, so every new set starts the clear effect again; the
            // effect holds the lastCopied state itself.
            SideEffects.LaunchedEffect((BinaryFunction) clearSlot, composer, copiedValue);
            // The texts are resolved during composition so the handlers can hold plain strings;
            // three of them are change inputs of a handler, so a new text rebuilds that handler.
            String noAppsImported = StringResources.resolve(R.string.no_apps_imported, composer);
            String noAppsFound = StringResources.resolve(R.string.no_apps_found, composer);
            String appsImportedCount = StringResources.resolve(R.string.apps_imported_count, composer);
            String listCopied = StringResources.resolve(R.string.list_copied, composer);
            // snackbarHost, deviceApps, loading, lastCopied and localExcluded are left out of
            // these inputs because each comes from a slot built once.
            boolean importChanged = composer.h(context) | composer.h(scope) | composer.h(clipboard) | composer.f(excludedApps)
                    | composer.h(vm) | composer.f(refreshOrder) | composer.f(keyboard) | composer.f(appsImportedCount)
                    | composer.f(noAppsImported);
            Object importSlot = composer.O();
            if (importChanged || importSlot == empty) {
                importSlot = new ActionHandlers(context, scope, clipboard, vm, refreshOrder, keyboard, snackbarHost, appsImportedCount,
                        noAppsImported, deviceApps, excludedApps, loading, lastCopied, localExcluded);
                composer.j0(importSlot);
            }
            ValueProvider importFromClipboard = (ValueProvider) importSlot;
            boolean copyChanged = composer.h(context) | composer.f(excludedApps) | composer.h(scope) | composer.h(clipboard)
                    | composer.f(listCopied);
            Object copySlot = composer.O();
            if (copyChanged || copySlot == empty) {
                // The copy handler gets the flow-backed excludedApps but not localExcluded.
                copySlot = new ImportEffect(context, scope, excludedApps, clipboard, snackbarHost, listCopied, 0);
                composer.j0(copySlot);
            }
            ValueProvider copyToClipboard = (ValueProvider) copySlot;
            Object[] barKeys = new Object[0];
            StateSaver barSaver = ScrollBarState.SAVER;
            boolean barChanged = composer.c(-3.4028235E38F) | composer.c(0.0F) | composer.c(0.0F);
            Object barFactorySlot = composer.O();
            if (barChanged || barFactorySlot == empty) {
                barFactorySlot = new ConfigHolder2(5);
                composer.j0(barFactorySlot);
            }
            ScrollBarState barState = (ScrollBarState) rb5.h(barKeys, barSaver, (ValueProvider) barFactorySlot, composer, 0);
            Object canScrollSlot = composer.O();
            if (canScrollSlot == empty) {
                canScrollSlot = new OffsetHolder(12);
                composer.j0(canScrollSlot);
            }
            ValueProvider canScroll = (ValueProvider) canScrollSlot;
            DataSource snapSpec = z05.b(MotionKey.DefaultEffects, composer);
            KeyboardController flingSpec = KeyboardState.rememberKeyboardState(composer);
            boolean behaviorChanged = composer.f(barState) | composer.f(canScroll) | composer.f(snapSpec) | composer.f(flingSpec);
            Object behaviorSlot = composer.O();
            if (behaviorChanged || behaviorSlot == empty) {
                // scrollBehavior joins barState, the motion spec, the keyboard state and the
                // canScroll provider, and is rebuilt whenever behaviorChanged is set by any of the
                // four.
                behaviorSlot = new ZoomController(barState, snapSpec, flingSpec, canScroll);
                composer.j0(behaviorSlot);
            }
            ZoomController scrollBehavior = (ZoomController) behaviorSlot;
            Object searchBarConnectionSlot = composer.O();
            if (searchBarConnectionSlot == empty) {
                // Joins scrollBehavior with isSearchExpanded and showFloatingSearch; the slot has
                // no change inputs, so it is built only in the first composition.
                searchBarConnectionSlot = new ZoomSlots(scrollBehavior, isSearchExpanded, showFloatingSearch);
                composer.j0(searchBarConnectionSlot);
            }
            ZoomSlots searchBarConnection = (ZoomSlots) searchBarConnectionSlot;
            Float barOffset = scrollBehavior.scrollState.heightOffset();
            boolean offsetChanged = composer.f(scrollBehavior) | composer.f(showFloatingSearch);
            Object hideEffectSlot = composer.O();
            if (offsetChanged || hideEffectSlot == empty) {
                hideEffectSlot = new ScrollHideEffect(scrollBehavior, showFloatingSearch, null, 0);
                composer.j0(hideEffectSlot);
            }
            // Keyed on the bar's current height offset, so the effect starts over each time the
            // offset differs.
            SideEffects.LaunchedEffect((BinaryFunction) hideEffectSlot, composer, barOffset);
            // Animates toward 1 when expanded and 0 when collapsed, with duration 300, no delay
            // and a cubic Bezier easing with control points (0.2, 0) and (0, 1).
            float expansionTarget = ((Boolean) isSearchExpanded.getValue()).booleanValue() ? 1.0F : 0.0F;
            ValueHolder expansionProgress = FloatAnimations.animate(expansionTarget,
                    AnimationSpecs.tween(300, 0, new BezierEasing(0.2F, 0.0F, 0.0F, 1.0F), 2), "search_expansion_progress", composer, 3120,
                    20);
            // Target is 0 while the floating search shows, otherwise the bar height plus 16
            // upward; for a height of 56 the target is -72.
            ValueHolder searchBarOffset = FloatAnimations.animateDefault(
                    ((Boolean) showFloatingSearch.getValue()).booleanValue() ? 0.0F : -SearchBarDimens.height - 16.0F, null,
                    "search_bar_hide_offset", composer, 384, 10);
            Object barHeightSlot = composer.O();
            if (barHeightSlot == empty) {
                barHeightSlot = new FloatValueSource(0.0F);
                composer.j0(barHeightSlot);
            }
            FloatValueSource barHeight = (FloatValueSource) barHeightSlot;
            // The stored height is multiplied by the density: 64 at density 2.75 gives 176.
            float barHeightPx = ((Density) composer.j(LocalsKey.density)).getDensity() * barHeight.get();
            float topInset = InsetsPadding.toPadding(SlotDefaults.insetsHolder(composer).barInsets, composer).topPadding();
            Modifier fill = SizeModifiers.fillMaxSize;
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.c.getCompoundKeyHash());
            CompositionLocalMap locals = composer.l();
            Modifier boxModifier = ModifierFactory.materialize(composer, fill);
            NodeFactory nodeFactory = NodeOps.constructor;
            // The box node is set up in a fixed sequence: nodeFactory is used only while
            // inserting, otherwise the existing node is kept, then measure policy, locals, key
            // hash and modifier are set in that order.
            composer.d0();
            if (composer.c.getInserting()) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            NodeUpdater.set(NodeOps.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(NodeOps.setLocals, composer, locals);
            Integer hash = keyHash;
            NodeUpdater.set(NodeOps.setCompositeKeyHash, composer, hash);
            NodeUpdater.set(NodeOps.setModifier, composer, boxModifier);
            // Dark theme uses surfaceHigh for items and surface for the container; light theme
            // uses surface for items and surfaceLow for the container.
            boolean darkTheme = (Boolean) composer.j(ModeLocals.isDarkTheme);
            long itemColor;
            if (darkTheme) {
                composer.a0(-1155898326);
                itemColor = ((ThemeValues) composer.j(ThemeLocal.current)).colors.surfaceHigh;
            } else {
                composer.a0(-1155896582);
                itemColor = ((ThemeValues) composer.j(ThemeLocal.current)).colors.surface;
            }
            composer.p(false);
            long containerColor;
            if (darkTheme) {
                composer.a0(-1155893958);
                containerColor = ((ThemeValues) composer.j(ThemeLocal.current)).colors.surface;
            } else {
                composer.a0(-1155892698);
                containerColor = ((ThemeValues) composer.j(ThemeLocal.current)).colors.surfaceLow;
            }
            composer.p(false);
            // Both nested-scroll connections wrap the full-size modifier, searchBarConnection
            // first and scrollBehavior.connection around it.
            Modifier contentModifier = NestedScroll.attach(NestedScroll.attach(fill, searchBarConnection, null), scrollBehavior.connection, null);
            EmptyInsets contentInsets = new EmptyInsets();
            // The scaffold gets the snackbar host as one slot and ScreenContent as its body;
            // ScreenContent receives filteredApps for the list together with visibleApps, both
            // handlers and the states above.
            ScreenScaffold.layout(contentModifier, null, null, hg5.d(-1617866055, new MessageHostContent(snackbarHost, 0), composer), null, 0,
                    containerColor, 0L, contentInsets,
                    hg5.d(-506775870,
                    new ScreenContent(scrollBehavior, barHeight, expansionProgress, searchBarOffset, barHeightPx, settings, keyboard,
                    noAppsFound, excludedApps, itemColor, context, vm, isSearchExpanded, loading, visibleApps, lastCopied,
                    lastScrollOffset, topInset, searchQuery, filterPending, importFromClipboard, filteredApps, onBackClick,
                    isKeyboardOpen, copyToClipboard, localExcluded), composer), composer, 805309440, 182);
            composer.p(true);
            // After the body runs, the root modifier is what the restart object records.
            resultModifier = ModifierRoot.INSTANCE;
        } else {
            composer.U();
            resultModifier = modifier;
        }
        c13 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // When a restart scope exists, it gets an object carrying vm, onBackClick, the
            // modifier chosen above and the original changed flags, so the screen can be called
            // again with the same arguments.
            scopeUpdate.d = new AppSearchScreenRestart(vm, onBackClick, resultModifier, changed);
        }
    }

    /**
     * Draws one app row whose background follows selection and whose rounded corners follow the
     * row's position. Each of the seven parameters owns three bits of dirty; bits already set in
     * changed are kept, otherwise change bits are added for that parameter.
     */
    public static final void AppListItem(InstalledApp app, int index, int total, Set excludedApps, Set selectedApps, long accentPurple, ActionFunction onToggleApp, he1 composer, int changed) {
        composer.b0(19960061);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(app) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.d(total) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(excludedApps) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(selectedApps) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.e(accentPurple) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onToggleApp) ? 1048576 : 524288;
        }
        int appChangedFlag = 1;
        // Mask 0x92493 keeps bit 0 and the middle bit of each group; 599186 is the total when
        // every parameter reports no change: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288.
        if (composer.c.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            Context context = (Context) composer.j(x7.b);
            // Exclusion is read from excludedApps and the background from selectedApps; the two
            // sets are checked independently.
            boolean isExcluded = excludedApps.contains(app.packageName);
            long targetColor;
            // Selected rows use the theme selection color; every other row uses accentPurple.
            if (selectedApps.contains(app.packageName)) {
                composer.a0(2001765361);
                targetColor = ((ThemeValues) composer.j(ThemeLocal.current)).colors.selection;
                composer.p(false);
            } else {
                composer.a0(2001766192);
                composer.p(false);
                targetColor = accentPurple;
            }
            // The chosen color goes through rh3.a with the label item_bg_color, and the surface
            // uses the color held in its current value.
            ValueHolder bgColor = rh3.a(targetColor, null, "item_bg_color", composer, 384, 10);
            // Index 0 is first and index total - 1 is last, so a single row with total 1 is both.
            boolean isFirst = index == 0;
            boolean isLast = index == total - 1;
            long backgroundColor = ((ColorValue) bgColor.getValue()).value;
            Modifier itemModifier = PaddingModifiers.paddingSides(PaddingModifiers.paddingSymmetric(ModifierRoot.INSTANCE, 16.0F, 0.0F, 2), 0.0F,
                    0.0F, 0.0F, 2.0F, 7);
            // A new click handler is built when onToggleApp's bits show a change (0x100000 within
            // 0x380000) or app's bits equal 4; a change to index, total or the sets alone keeps
            // the old handler.
            int clickChanged = ((0x380000 & dirty) == 1048576 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : appChangedFlag);
            Object clickSlot = composer.O();
            if (clickChanged != 0 || clickSlot == ThemeDefaults.EMPTY) {
                clickSlot = new ItemClickHandler(4, onToggleApp, app);
                composer.j0(clickSlot);
            }
            // isExcluded goes to the row content, not to the surface, so exclusion changes what is
            // drawn inside while selection changes the background.
            AppComposablesKt.RoundedSurface(isFirst, isLast, backgroundColor, itemModifier, (ValueProvider) clickSlot, false,
                    hg5.d(-1642874272, new AppItemContent(0, app, context, isExcluded), composer), composer.c, 12585984, 96);
        } else {
            composer.U();
        }
        c13 scopeUpdate = composer.t();
        if (scopeUpdate != null) {
            // The restart object carries every argument and the original changed flags, so the row
            // can be drawn again with the same inputs.
            scopeUpdate.d = new AppListItemRestart(app, index, total, excludedApps, selectedApps, accentPurple, onToggleApp, changed);
        }
    }

    /**
     * Adds rows for items to lazyScope, either as one flat interval or, with showHeaders, as a
     * header followed by one interval per first-letter group.
     */
    public static final void LazyAppList(LazyScope lazyScope, List items, Set excludedApps, Set selectedApps, long accentPurple, boolean showHeaders, ActionFunction onToggleApp) {
        if (showHeaders) {
            // Group apps by the upper-cased first letter of their label; '#' when there is none.
            LinkedHashMap groups = new LinkedHashMap<>();
            // LinkedHashMap keeps groups in order of first appearance and items in order inside a
            // group: input [beta, Apple, bravo] gives B:[beta, bravo] then A:[Apple], so headers
            // are alphabetical only when the input already is.
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                Character first = StringUtils.firstLetter(((InstalledApp) item).label);
                Character groupKey = first != null ? Character.toUpperCase(first.charValue()) : '#';
                Object group = groups.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(groupKey, group);
                }
                ((List) group).add(item);
            }
            for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                char letter = (Character) entry.getKey();
                List appsInGroup = (List) entry.getValue();
                // Keys stay unique because each letter is a map key once, giving keys such as
                // header_A or header_#.
                String headerKey = "header_" + letter;
                LetterHeader header = new LetterHeader(letter);
                LazyScope.header(lazyScope, headerKey, new ComposableFunction0(-602937936, true, header), 2);
                ItemKeys itemKeys = new ItemKeys(0);
                int size = appsInGroup.size();
                KeyedItems keyedItems = new KeyedItems(1, itemKeys, appsInGroup);
                ItemTypes itemTypes = new ItemTypes(1, appsInGroup);
                AppRows rows = new AppRows(appsInGroup, appsInGroup, excludedApps, selectedApps, accentPurple, onToggleApp, 1);
                ComposableFunction0 content = new ComposableFunction0(2039820996, true, rows);
                // Each group interval spans exactly its group's size and follows its header.
                lazyScope.intervals.addItems(size, new IntervalItems(keyedItems, itemTypes, content, 17));
            }
            return;
        }
        // Without headers, one interval spans all items.
        ItemKeys itemKeys = new ItemKeys(1);
        int size = items.size();
        KeyedItems keyedItems = new KeyedItems(0, itemKeys, items);
        ItemTypes itemTypes = new ItemTypes(0, items);
        AppRows rows = new AppRows(items, items, excludedApps, selectedApps, accentPurple, onToggleApp, 0);
        ComposableFunction0 content = new ComposableFunction0(2039820996, true, rows);
        lazyScope.intervals.addItems(size, new IntervalItems(keyedItems, itemTypes, content, 17));
    }

    /**
     * Casts obj to Map but rejects Kotlin read-only maps: an object with KMappedMarker and no
     * KMutableMap fails even though it implements Map. Any other non-Map throws
     * ClassCastException, whose stack trace passes through fixStackTrace before it is rethrown.
     */
    public static Map castToMutableMap(Object obj) {
        if (obj instanceof KMappedMarker && !(obj instanceof KMutableMap)) {
            throwClassCastException(obj, "kotlin.collections.MutableMap");
            // throwClassCastException always throws; this statement only ends the branch for the
            // compiler.
            throw null;
        }
        try {
            return (Map) obj;
        } catch (ClassCastException e) {
            ObjectsUtils.fixStackTrace(e, AppSearchScreenKt.class.getName());
            throw e;
        }
    }

    /**
     * null is accepted for any arity; any other object must pass isFunctionOfArity, or a
     * ClassCastException naming kotlin.jvm.functions.Function plus the arity, such as Function2,
     * is thrown.
     */
    public static void checkFunctionArity(int arity, Object function) {
        if (function == null || isFunctionOfArity(arity, function)) {
            return;
        }
        throwClassCastException(function, "kotlin.jvm.functions.Function" + arity);
        throw null;
    }

    /**
     * The array must be non-null, which getClass checks, and is passed straight to z21.
     */
    public static final z21 enumEntries(Enum[] enum0Arr) {
        enum0Arr.getClass();
        return new z21(enum0Arr);
    }

    /**
     * The object must be a cd1 first; a qd1 uses whatever c() returns, the listed interfaces map
     * to fixed numbers, and anything else gives -1, which matches no arity of 0 or above. Example:
     * a BinaryFunction that is also a cd1 gives true for i = 2, while the same object without cd1
     * gives false.
     */
    public static boolean isFunctionOfArity(int i, Object obj) {
        return (obj instanceof cd1) && (obj instanceof qd1
                ? ((qd1) obj).c()
                : obj instanceof ValueProvider ? 0
                : obj instanceof ActionFunction ? 1
                : obj instanceof BinaryFunction ? 2
                : obj instanceof ComposableFunction3 ? 3
                : obj instanceof id1 ? 4
                : obj instanceof jd1 ? 5
                : obj instanceof kd1 ? 6
                : obj instanceof ld1 ? 7
                : obj instanceof md1 ? 8
                : obj instanceof nd1 ? 9
                : obj instanceof rc1 ? 10
                : obj instanceof tc1 ? 11
                : obj instanceof vc1 ? 13
                : obj instanceof wc1 ? 14
                : obj instanceof xc1 ? 15
                : obj instanceof yc1 ? 16
                : obj instanceof zc1 ? 17
                : obj instanceof ad1 ? 18
                : obj instanceof bd1 ? 19
                : obj instanceof dd1 ? 20
                : obj instanceof ed1 ? 21
                : -1) == i;
    }

    public static void throwClassCastException(Object obj, String str) {
        // The message reads like "java.lang.String cannot be cast to
        // kotlin.collections.MutableMap", with "null" as the class name for a null object.
        String clsName = obj == null ? "null" : obj.getClass().getName();
        ClassCastException exception = new ClassCastException(clsName + " cannot be cast to " + str);
        ObjectsUtils.fixStackTrace(exception, AppSearchScreenKt.class.getName());
        throw exception;
    }

    // Escapes bytes C-style; other non-printable bytes become three-digit octal escapes.
    public static String escapeBytes(ByteSequence byteSequence) {
        // The starting capacity is the output length when no byte needs escaping.
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            // Listed cases are checked before the printable test, so the printable double quote,
            // apostrophe and backslash still get a leading backslash.
            switch (byteAt) {
                case 7: sb.append("\\a"); break;
                case 8: sb.append("\\b"); break;
                case 9: sb.append("\\t"); break;
                case 10: sb.append("\\n"); break;
                case 11: sb.append("\\v"); break;
                case 12: sb.append("\\f"); break;
                case 13: sb.append("\\r"); break;
                case 34: sb.append("\\\""); break;
                case 39: sb.append("\\'"); break;
                case 92: sb.append("\\\\"); break;
                default:
                    // Bytes are signed, so values above 127 arrive negative, fail this test and
                    // take the octal path.
                    if (byteAt >= 32 && byteAt <= 126) {
                        sb.append((char) byteAt);
                    } else {
                        sb.append('\\');
                        // Three octal digits come from bits 7-6, 5-3 and 2-0: byte -1 gives 3, 7,
                        // 7 as \377, byte 0 gives \000 and byte 127 gives \177.
                        sb.append((char) (((byteAt >>> 6) & 3) + 48));
                        sb.append((char) (((byteAt >>> 3) & 7) + 48));
                        sb.append((char) (((byteAt >>> 0) & 7) + 48));
                    }
                    break;
            }
        }
        return sb.toString();
    }
}
