package unnamed

/** The object a host provides to its content, as the code holds it. */
interface NavList
