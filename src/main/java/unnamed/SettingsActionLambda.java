/*
 * Packs seven unrelated one-argument actions into one ActionFunction; kind picks the branch, and
 * each branch casts the four Object fields to its own types. The branches clamp an animated value,
 * open a text input session on a focused field, step looping animations for a frame time, install
 * a registration, feed value deltas to a consumer, push a navigation entry, and flip a switch with
 * haptic feedback. The objects must match the types the chosen kind casts to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class SettingsActionLambda implements ActionFunction {
    /**
     * Picks the branch in invoke: values 0 to 5 each have their own branch, and any other value
     * reaches the switch branch.
     */
    public final int kind;
    public final Object state;
    public final Object holder;
    public final Object onChange;
    public final Object flag;

    /**
     * General constructor; each slot must hold an object of the type the chosen kind casts it to.
     */
    public SettingsActionLambda(Object state, Object holder, Object onChange, Object flag, int kind) {
        this.kind = kind;
        this.state = state;
        this.holder = holder;
        this.onChange = onChange;
        this.flag = flag;
    }

    /**
     * Builds the navigation action, kind 5. It stores navigated in flag, the history in state, the
     * destination in holder and the bundle in onChange.
     */
    public SettingsActionLambda(BooleanHolder navigated, NavigatorHistory navigatorHistory, NavDestination destination, Bundle bundle) {
        this.kind = 5;
        this.flag = navigated;
        this.state = navigatorHistory;
        this.holder = destination;
        this.onChange = bundle;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object flag = this.flag;
        Object onChange = this.onChange;
        Object holder = this.holder;
        Object state = this.state;
        switch (kind) {
            case 0: {
                ActionRunner retryHelper = (ActionRunner) state;
                TrackedState trackedState = (TrackedState) holder;
                ActionFunction callback = (ActionFunction) onChange;
                BooleanHolder booleanHolder = (BooleanHolder) flag;
                AnimationFrame frame = (AnimationFrame) p1;
                // Passes the frame and the helper's current state to updateFrameState before the
                // frame's value is clamped.
                AnimationUtils.updateFrameState(frame, retryHelper.currentState);
                MutableState mutableState = frame.valueState;
                Object newValue = retryHelper.clampValue(mutableState.getValue());
                if (!ConfigUtils.areEqual(newValue, mutableState.getValue())) {
                    // Writes the clamped value to both the helper's state and trackedState before
                    // the callback runs, so the callback sees the corrected value. The frame is
                    // then cancelled, and booleanHolder records that the cancel happened.
                    retryHelper.currentState.valueHolder.setValue(newValue);
                    trackedState.valueHolder.setValue(newValue);
                    if (callback != null) {
                        callback.invoke(retryHelper);
                    }
                    frame.cancel();
                    booleanHolder.value = true;
                    return unit;
                }
                // When no correction is needed, the callback still runs and the frame is not
                // cancelled.
                if (callback != null) {
                    callback.invoke(retryHelper);
                }
                return unit;
            }
            case 1: {
                InputFieldState node = (InputFieldState) state;
                InputService inputService = (InputService) holder;
                FieldValue fieldValue = (FieldValue) onChange;
                ImeSettings imeSettings = (ImeSettings) flag;
                EffectScope event = (EffectScope) p1;
                // A field without focus starts no session, yet a DisposeResult is still returned.
                if (node.hasFocus()) {
                    EditHandler processor = node.processor;
                    ValueListener valueListener = node.onValueChange;
                    ValueListener imeAction = node.onImeAction;
                    // The cell is empty when the command lambda is built and is filled once the
                    // session exists, so the lambda can reach a session created after it.
                    ObjectHolder cell = new ObjectHolder();
                    CommandLambda commandLambda = new CommandLambda(processor, valueListener, cell, 26);
                    PlatformInputService ctx = inputService.platformService;
                    ctx.startInput(fieldValue, imeSettings, commandLambda, imeAction);
                    InputSession session = new InputSession(inputService, ctx);
                    // The new session is stored in three places: the service's current session,
                    // the cell and the node.
                    inputService.currentSession.set(session);
                    cell.value = session;
                    node.inputSession = session;
                }
                return new DisposeResult(1);
            }
            case 2: {
                XrayConfigState valueState = (XrayConfigState) state;
                LoopingTransition timer = (LoopingTransition) holder;
                FloatHolder speed = (FloatHolder) onChange;
                CoroutineScope scope = (CoroutineScope) flag;
                long nowMillis = ((Long) p1).longValue();
                ValueHolder inner = (ValueHolder) valueState.getValue();
                // When the state holds no inner value, the frame time itself is the target time.
                long target = inner != null ? ((Number) inner.getValue()).longValue() : nowMillis;
                long start = timer.startTime;
                ItemVector list = timer.animations;
                int first = 0;
                // Long.MIN_VALUE marks a timer that has not started. A change in the coroutine
                // context's duration scale also resets timing, and flags every animation to take a
                // fresh start offset.
                if (start == Long.MIN_VALUE || speed.value != AnimationUtils.durationScale(scope.getCoroutineContext())) {
                    timer.startTime = nowMillis;
                    Object[] items = list.items;
                    int count = list.count;
                    for (int i = 0; i < count; i++) {
                        ((LoopAnimation) items[i]).restartPending = true;
                    }
                    speed.value = AnimationUtils.durationScale(scope.getCoroutineContext());
                }
                float speedValue = speed.value;
                // A scale of 0 snaps every animation to its initial value and leaves it pending
                // restart, which avoids the division below.
                if (speedValue == 0.0f) {
                    Object[] items = list.items;
                    int count = list.count;
                    for (; first < count; first++) {
                        LoopAnimation item = (LoopAnimation) items[first];
                        Object initial = item.animation.initialValue;
                        item.valueState.setValue(initial);
                        item.restartPending = true;
                    }
                } else {
                    // The elapsed time is divided by the scale, so a difference of 1000 at scale 2
                    // gives 500.
                    long elapsed = (long) ((target - timer.startTime) / speedValue);
                    Object[] items = list.items;
                    int count = list.count;
                    boolean allDone = true;
                    for (int i = 0; i < count; i++) {
                        LoopAnimation item = (LoopAnimation) items[i];
                        // Finished items are left as they are. A pending restart sets the item's
                        // start offset to the current elapsed time, so its own offset begins at 0.
                        if (!item.finished) {
                            item.owner.pendingState.setValue(Boolean.FALSE);
                            if (item.restartPending) {
                                item.restartPending = false;
                                item.startOffset = elapsed;
                            }
                            long offset = elapsed - item.startOffset;
                            Object frameValue = item.animation.valueAt(offset);
                            item.valueState.setValue(frameValue);
                            item.finished = item.animation.isFinishedAt(offset);
                        }
                        if (!item.finished) {
                            allDone = false;
                        }
                    }
                    // The timer stays running while any item is unfinished.
                    timer.runningState.setValue(!allDone);
                }
                return unit;
            }
            case 3: {
                EffectHost host = (EffectHost) state;
                RegistrationOwner owner = (RegistrationOwner) holder;
                RegistrationState registrationState = (RegistrationState) onChange;
                RegistrationTarget target = (RegistrationTarget) flag;
                EffectScope event = (EffectScope) p1;
                // Replaces any earlier registration on the host; the returned DisposeAction is
                // built around that same host.
                host.registration = new Registration(owner, registrationState, target);
                return new DisposeAction(9, host);
            }
            case 4: {
                FloatHolder speed = (FloatHolder) state;
                DeltaConsumer consumer = (DeltaConsumer) holder;
                ConsumeScope consumeScope = (ConsumeScope) onChange;
                DispatchAction dispatch = (DispatchAction) flag;
                AnimationFrame frame = (AnimationFrame) p1;
                // speed holds the last value handed to the consumer, so delta is how far the frame
                // has moved since then: a frame at 10 after 4 gives 6.
                float delta = ((Number) frame.valueState.getValue()).floatValue() - speed.value;
                if (!FloatChecks.isNearZero(delta)) {
                    // If the consumer leaves a part that is not near zero, e.g. it takes 2 of 6,
                    // the frame is cancelled and speed is not advanced.
                    if (!FloatChecks.isNearZero(delta - consumer.consume(consumeScope, delta))) {
                        frame.cancel();
                        return unit;
                    }
                    speed.value += delta;
                }
                // After a full consume or a near-zero delta, dispatch looks at the updated value
                // and decides whether to cancel the frame.
                if (((Boolean) dispatch.invoke(speed.value)).booleanValue()) {
                    frame.cancel();
                }
                return unit;
            }
            case 5: {
                BooleanHolder booleanHolder = (BooleanHolder) flag;
                NavigatorHistory navigatorHistory = (NavigatorHistory) state;
                NavDestination destination = (NavDestination) holder;
                Bundle bundle = (Bundle) onChange;
                BackStackEntry entry = (BackStackEntry) p1;
                // The flag is set before the entry is added, so it is already true if addEntry
                // throws.
                booleanHolder.value = true;
                navigatorHistory.addEntry(destination, bundle, entry, EmptyList.T);
                return unit;
            }
            default: {
                Context context = (Context) state;
                XrayConfigState enabledState = (XrayConfigState) holder;
                XrayConfigState valueState = (XrayConfigState) onChange;
                // Cast to XrayConfigState, but only read through ValueHolder.getValue.
                ValueHolder sourceHolder = (XrayConfigState) flag;
                Boolean enabled = (Boolean) p1;
                boolean isOn = enabled;
                // The haptic effect follows the new switch position and runs before the state is
                // updated.
                Haptics.perform(context, isOn ? HapticType.TOGGLE_ON : HapticType.TOGGLE_OFF);
                enabledState.setValue(enabled);
                // An empty field gets a value suggested from the source state when switched on.
                if (isOn && StringUtils.isBlank((String) valueState.getValue())) {
                    String suggestion = ValueSuggestions.suggest((String) sourceHolder.getValue());
                    // A null suggestion leaves the field blank.
                    if (suggestion != null) {
                        valueState.setValue(suggestion);
                    }
                }
                return unit;
            }
        }
    }
}
