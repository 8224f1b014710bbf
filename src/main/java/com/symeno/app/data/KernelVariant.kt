package com.symeno.app.data

/** The kernel a profile runs: the Turnable relay client or the olcrtc client. */
enum class KernelVariant { TURNABLE, OLCRTC }
