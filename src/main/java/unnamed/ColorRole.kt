package unnamed

/** material3's colour scheme key tokens (internal to material3) under the name the code declares them by: only the called one. */
enum class ColorRole { SurfaceContainer }
