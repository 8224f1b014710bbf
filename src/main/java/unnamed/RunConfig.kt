package unnamed

/** The settings an AbstractRunner is made with. */
interface RunConfig
