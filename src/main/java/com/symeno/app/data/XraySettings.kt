/*
 * Holds two on/off flags, both false by default, stored under annotated keys.
 */
package com.symeno.app.data

import unnamed.qe3

data class XraySettings(
    @qe3("xrayEnabled") val xrayEnabled: Boolean = false,
    @qe3("xrayVpnMode") val xrayVpnMode: Boolean = false 
)
