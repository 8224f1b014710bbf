package unnamed

/** An update state held for the screen (the view model's pendingUpdate). */
typealias UpdateInfo = UpdateStatus
