package unnamed

/** The state an AbstractRunner starts in and keeps. */
interface RunState
