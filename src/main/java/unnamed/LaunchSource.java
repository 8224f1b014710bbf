package unnamed;

/** How the app was opened, as MainActivity hands it to AppLaunchTracker. */
public enum LaunchSource {
    LAUNCH
}
