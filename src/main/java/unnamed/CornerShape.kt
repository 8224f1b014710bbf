package unnamed

/** material3's shape key tokens (internal to material3) under the name the code declares them by: only the called one. */
enum class CornerShape { CornerExtraSmall }
