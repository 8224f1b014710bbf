package unnamed

/** A held value as the scrollbar and host code read it (the largest thumb offset, the back stack). */
interface NavEntry : ValueHolder
