package com.calvera.baselibrary.tools.bitmap

/** One image of the device's image store: its uri and the folder it is in. */
data class PickedBitmap(val path: String, val folder: String)
