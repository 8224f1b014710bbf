package unnamed

/** Calls a function that takes several arguments through its one-argument form, with them as one array. */
fun <R> ActionFunction<Any?, R>.action(vararg args: Any?): R = invoke(args)
