package unnamed;

/** The scope FlagResetAction kind 11 builds and hands to the configuring function it holds. */
public final class BuilderScope {
}
