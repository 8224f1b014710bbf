/*
 * Renders one of two settings rows for a TurnableConfig as a composable lambda, and kind picks
 * which one: kind 0 shows a ConfirmationDialog for the numeric value, and any other kind shows an
 * UpdateCard for the on/off flag. Each pass builds the row from the current state. When a
 * ClientConfig is given, it flags whether the state differs from it. The widget gets a remembered
 * TurnableConfigUpdater that forwards edits to onChange.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;

public final class ConfigToggleContent implements BinaryFunction {
    /**
     * Selects the branch in apply; it is fixed by which constructor is used and never passed in.
     */
    public final int kind;
    public final TurnableConfig state;
    public final ClientConfig config;
    public final ActionFunction onChange;

    /**
     * Argument order (state, config, onChange) picks kind 1, the flag card; the other constructor
     * takes onChange before config and picks kind 0, the numeric dialog.
     */
    public ConfigToggleContent(TurnableConfig state, ClientConfig config, ActionFunction onChange) {
        this.kind = 1;
        this.state = state;
        this.config = config;
        this.onChange = onChange;
    }

    public ConfigToggleContent(TurnableConfig state, ActionFunction onChange, ClientConfig config) {
        this.kind = 0;
        this.state = state;
        this.onChange = onChange;
        this.config = config;
    }

    @Override
    public final Object apply(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object unset = ThemeDefaults.UNSET;
        ActionFunction onChange = this.onChange;
        ClientConfig config = this.config;
        TurnableConfig state = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                // When shouldExecute returns false for these flags, skipToGroupEnd skips the group
                // and the earlier output is kept.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = ff5.b(R.string.peers_label, composer);
                    float value = state.getValue();
                    // The non-short-circuit | makes both checks run on every pass. The handler is
                    // rebuilt only when either input changed or nothing is remembered yet (UNSET),
                    // so recompositions reuse one instance.
                    boolean changed = composer.changedInstance(onChange) | composer.changed(state);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == unset) {
                        handler = new TurnableConfigUpdater(onChange, state, 0);
                        composer.updateRememberedValue(handler);
                    }
                    // The difference flag is false whenever config is null; otherwise it is true
                    // when, for example, state holds 8.0 and the config holds 4.0; the allowed
                    // range passed is 1 to 32.
                    AppComposablesKt.ConfirmationDialog(label, value, (ActionFunction) handler, null, new FloatRange(1.0F, 32.0F), 30, ff5.b(R.string.peers_desc, composer),
                            config != null && state.getValue() != config.getTurnableConfig().getValue(), null, composer, 196608, 264);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = ff5.b(R.string.force_turn_label, composer);
                    String description = ff5.b(R.string.force_turn_desc, composer);
                    boolean enabled = state.isEnabled();
                    // Same rule as the numeric branch, comparing isEnabled instead of the value.
                    boolean differs = config != null && state.isEnabled() != config.getTurnableConfig().isEnabled();
                    boolean changed = composer.changedInstance(onChange) | composer.changed(state);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == unset) {
                        handler = new TurnableConfigUpdater(onChange, state, 1);
                        composer.updateRememberedValue(handler);
                    }
                    AppComposablesKt.UpdateCard(label, enabled, (ActionFunction) handler, null, description, differs, false, null, 0.0F, false, null, false, composer, 0, 0, 8136);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
