/*
 * Glide RequestOptions under a type of its own, adding no options.
 */
package com.lib.common.utils

import com.bumptech.glide.request.RequestOptions

class ImageOptions : RequestOptions()
