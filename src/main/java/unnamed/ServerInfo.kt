package unnamed

/**
 * The text style a ProfileSelectionState holds (its range). Only compared with areEqual there;
 * ConfigElement reads further members that are not in the build yet.
 */
open class ServerInfo
