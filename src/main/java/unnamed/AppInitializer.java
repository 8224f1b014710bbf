package unnamed;

/** What MainActivity registers with AppServices' logger at each start; written from that one caller. */
public final class AppInitializer {
}
