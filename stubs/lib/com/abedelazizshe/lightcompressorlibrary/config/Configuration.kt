// Stand-in for com.abedelazizshe.lightcompressorlibrary.config.Configuration (LightCompressor, which no
// registry serves). Kotlin, because its callers name its arguments.
package com.abedelazizshe.lightcompressorlibrary.config

import com.abedelazizshe.lightcompressorlibrary.VideoQuality

data class Configuration(
    var quality: VideoQuality = VideoQuality.MEDIUM,
    var frameRate: Int? = null,
    var isMinBitrateCheckEnabled: Boolean = true,
    var videoBitrate: Int? = null
)
