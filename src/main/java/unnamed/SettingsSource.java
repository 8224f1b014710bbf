package unnamed;

/** A collaborator SettingsHolder requires (non-null); nothing calls a member of it. */
public interface SettingsSource {
}
