package unnamed

/** The proxy service's notification helpers under the name ServiceCollector.kt uses. */
typealias ServiceUtils = ServiceControl
