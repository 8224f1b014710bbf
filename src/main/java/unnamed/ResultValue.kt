package unnamed

/** A value an emitter delivers as it is or wrapped in a [ResultEvent]. */
typealias ResultValue = Any
