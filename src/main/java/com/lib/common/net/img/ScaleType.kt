/*
 * Image scaling choices, declared in a fixed order that sets their ordinals.
 */
package com.lib.common.net.img

enum class ScaleType { CENTER_CROP, CENTER_INSIDE, FIT_CENTER }
