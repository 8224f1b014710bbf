/*
 * Draws one field of a TurnableConfig as an InfoCard inside a composable. kind picks the field: 0
 * username, 1 call id, 2 user UUID, 3 platform id, 4 public key, and any other value the gateway.
 * Every branch follows the same steps. It skips when the composer allows it; otherwise it resolves
 * the label and description strings and computes the displayed value, a flag for a required value
 * that is missing, and a modified flag measured against the saved ClientConfig. It then builds or
 * reuses a remembered FieldChangeAction that feeds edits into onUpdate. The FieldChangeAction kind
 * differs from this class's kind (username 2, call id 0, user UUID 4, platform id 1, public key 5,
 * gateway 3), so the two must stay paired.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import com.symeno.app.R;
import com.symeno.app.data.ClientConfig;

public final class ConfigFieldRenderer implements BinaryFunction {
    public final int kind;
    public final TurnableConfig config;
    /**
     * readOnly goes to DisplayValue, the change check, FieldChangeAction and InfoCard. Toggling it
     * therefore rebuilds the remembered action.
     */
    public final boolean readOnly;
    /**
     * This is the saved configuration that edits are compared against. When it is null, no field
     * is reported as modified.
     */
    public final ClientConfig clientConfig;
    public final ActionFunction onUpdate;

    public ConfigFieldRenderer(TurnableConfig turnableConfig, boolean readOnly, ClientConfig clientConfig, ActionFunction updateConfig, int kind) {
        this.kind = kind;
        this.config = turnableConfig;
        this.readOnly = readOnly;
        this.clientConfig = clientConfig;
        this.onUpdate = updateConfig;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The first argument is false only when the two low bits of flags are exactly 2
                // (for example flags 2 or 6). Only then may the composer skip the body, in which
                // case skipToGroupEnd runs instead.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.getString(R.string.username_label, composer);
                    String value = this.config.getUsername();
                    boolean z = this.readOnly;
                    String display = AppComposablesKt.DisplayValue(value, z, composer);
                    // This flag goes in the InfoCard slot that the user UUID and public key
                    // branches fill with their relay-only flag, so a blank username is flagged in
                    // every mode.
                    boolean isBlank = StringUtils.isBlank(this.config.getUsername());
                    String description = StringResources.getString(R.string.username_desc, composer);
                    ClientConfig clientConfig = this.clientConfig;
                    // The field is reported as modified only when a saved config exists and its
                    // username differs. With no saved config, modified stays false.
                    boolean modified = clientConfig != null && !ConfigUtils.areEqual(this.config.getUsername(), clientConfig.getTurnableConfig().getUsername());
                    // Bitwise | is used instead of || so all three changed checks run on every
                    // pass. The composer records each check in order, so all three must run every
                    // time.
                    boolean changed = composer.changed(z) | composer.changedInstance(this.onUpdate) | composer.changed(this.config);
                    Object action = composer.rememberedValue();
                    // The action is recreated when readOnly, onUpdate or config changed, or on the
                    // first pass when nothing has been remembered yet (EMPTY). Otherwise the same
                    // instance is reused across recompositions.
                    if (changed || action == ComposerDefaults.EMPTY) {
                        action = new FieldChangeAction(z, this.onUpdate, this.config, 2);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.InfoCard(label, display, (ActionFunction) action, null, null, description, isBlank, z, false, 0, 0, 0.0f, null, modified, null, null, composer, 0, 0, 229144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.getString(R.string.call_id_label, composer);
                    String value = this.config.getCallId();
                    boolean z = this.readOnly;
                    String display = AppComposablesKt.DisplayValue(value, z, composer);
                    boolean isBlank = StringUtils.isBlank(this.config.getCallId());
                    String description = StringResources.getString(R.string.call_id_desc, composer);
                    ClientConfig clientConfig = this.clientConfig;
                    boolean modified = clientConfig != null && !ConfigUtils.areEqual(this.config.getCallId(), clientConfig.getTurnableConfig().getCallId());
                    boolean changed = composer.changed(z) | composer.changedInstance(this.onUpdate) | composer.changed(this.config);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerDefaults.EMPTY) {
                        // Call id edits use FieldChangeAction kind 0.
                        action = new FieldChangeAction(z, this.onUpdate, this.config, 0);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.InfoCard(label, display, (ActionFunction) action, null, null, description, isBlank, z, false, 0, 0, 0.0f, null, modified, null, null, composer, 0, 0, 229144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.getString(R.string.user_uuid_label, composer);
                    String value = this.config.getUserUuid();
                    // A null UUID is shown as an empty string. The modified check below still
                    // compares the raw, possibly null, value.
                    if (value == null) {
                        value = "";
                    }
                    boolean z = this.readOnly;
                    String display = AppComposablesKt.DisplayValue(value, z, composer);
                    // Required only in relay mode
                    boolean missing = ConfigUtils.areEqual(this.config.getMode(), "relay");
                    if (missing) {
                        String uuid = this.config.getUserUuid();
                        missing = uuid == null || StringUtils.isBlank(uuid);
                    }
                    String description = StringResources.getString(R.string.user_uuid_desc, composer);
                    ClientConfig clientConfig = this.clientConfig;
                    // Comparison uses the raw getter, so a null UUID matches a saved null but not
                    // a saved empty string.
                    boolean modified = clientConfig != null && !ConfigUtils.areEqual(this.config.getUserUuid(), clientConfig.getTurnableConfig().getUserUuid());
                    boolean changed = composer.changed(z) | composer.changedInstance(this.onUpdate) | composer.changed(this.config);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerDefaults.EMPTY) {
                        // User UUID edits use FieldChangeAction kind 4.
                        action = new FieldChangeAction(z, this.onUpdate, this.config, 4);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.InfoCard(label, display, (ActionFunction) action, null, null, description, missing, z, false, 0, 0, 0.0f, null, modified, null, null, composer, 0, 0, 229144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.getString(R.string.platform_id_label, composer);
                    String value = this.config.getPlatformId();
                    boolean z = this.readOnly;
                    String display = AppComposablesKt.DisplayValue(value, z, composer);
                    boolean isBlank = StringUtils.isBlank(this.config.getPlatformId());
                    String description = StringResources.getString(R.string.platform_id_desc, composer);
                    ClientConfig clientConfig = this.clientConfig;
                    boolean modified = clientConfig != null && !ConfigUtils.areEqual(this.config.getPlatformId(), clientConfig.getTurnableConfig().getPlatformId());
                    boolean changed = composer.changed(z) | composer.changedInstance(this.onUpdate) | composer.changed(this.config);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerDefaults.EMPTY) {
                        // Platform id edits use FieldChangeAction kind 1.
                        action = new FieldChangeAction(z, this.onUpdate, this.config, 1);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.InfoCard(label, display, (ActionFunction) action, null, null, description, isBlank, z, false, 0, 0, 0.0f, null, modified, null, null, composer, 0, 0, 229144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.getString(R.string.pub_key_label, composer);
                    String value = this.config.getPubKey();
                    // A null key is displayed as an empty string, the same way the user UUID
                    // branch handles null.
                    if (value == null) {
                        value = "";
                    }
                    boolean z = this.readOnly;
                    String display = AppComposablesKt.DisplayValue(value, z, composer);
                    // Required only in relay mode
                    boolean missing = ConfigUtils.areEqual(this.config.getMode(), "relay");
                    if (missing) {
                        String key = this.config.getPubKey();
                        missing = key == null || StringUtils.isBlank(key);
                    }
                    String description = StringResources.getString(R.string.pub_key_desc, composer);
                    ClientConfig clientConfig = this.clientConfig;
                    boolean modified = clientConfig != null && !ConfigUtils.areEqual(this.config.getPubKey(), clientConfig.getTurnableConfig().getPubKey());
                    boolean changed = composer.changed(z) | composer.changedInstance(this.onUpdate) | composer.changed(this.config);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerDefaults.EMPTY) {
                        // Public key edits use FieldChangeAction kind 5.
                        action = new FieldChangeAction(z, this.onUpdate, this.config, 5);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.InfoCard(label, display, (ActionFunction) action, null, null, description, missing, z, false, 0, 0, 0.0f, null, modified, null, null, composer, 0, 0, 229144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 4 renders the gateway field.
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    String label = StringResources.getString(R.string.gateway_label, composer);
                    String value = this.config.getGateway();
                    boolean z = this.readOnly;
                    String display = AppComposablesKt.DisplayValue(value, z, composer);
                    boolean isBlank = StringUtils.isBlank(this.config.getGateway());
                    String description = StringResources.getString(R.string.gateway_desc, composer);
                    ClientConfig clientConfig = this.clientConfig;
                    boolean modified = clientConfig != null && !ConfigUtils.areEqual(this.config.getGateway(), clientConfig.getTurnableConfig().getGateway());
                    boolean changed = composer.changed(z) | composer.changedInstance(this.onUpdate) | composer.changed(this.config);
                    Object action = composer.rememberedValue();
                    if (changed || action == ComposerDefaults.EMPTY) {
                        // Gateway edits use FieldChangeAction kind 3.
                        action = new FieldChangeAction(z, this.onUpdate, this.config, 3);
                        composer.updateRememberedValue(action);
                    }
                    AppComposablesKt.InfoCard(label, display, (ActionFunction) action, null, null, description, isBlank, z, false, 0, 0, 0.0f, null, modified, null, null, composer, 0, 0, 229144);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
