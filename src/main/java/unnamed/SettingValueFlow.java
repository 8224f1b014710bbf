package unnamed;

/** The receiver of the second ChoreographerFrameCallback body; the body only takes it. */
public interface SettingValueFlow {
}
