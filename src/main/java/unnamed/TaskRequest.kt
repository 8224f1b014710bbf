package unnamed

/** A message a SerialTaskRunner shows while its task is in flight. */
class TaskRequest(@JvmField val message: String)
