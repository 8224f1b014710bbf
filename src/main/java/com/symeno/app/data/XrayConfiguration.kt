package com.symeno.app.data

/** The outbound of the Xray layer. */
enum class XrayConfiguration { WIREGUARD, VLESS }
