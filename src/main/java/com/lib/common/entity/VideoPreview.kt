/*
 * Holds the Uri of a video to preview, and nothing more.
 */
package com.lib.common.entity

import android.net.Uri

class VideoPreview(val videoUri: Uri)
