package unnamed

/**
 * delayMillis is forwarded unchecked, so zero or negative values reach dispatch.
 */
suspend fun TaskOwner.delayedTask(
    reverse: Boolean,
    delayMillis: Long,
) {
  // The flag decides which of the two arguments carries the value; the other one is zero.
  if (reverse) {
    delaySource.dispatch(delayMillis, 0L)
  } else {
    delaySource.dispatch(0L, delayMillis)
  }
}
