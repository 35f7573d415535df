package com.brilerix.shenjuan.model

import org.litepal.crud.LitePalSupport

/**
 * A liked (collected) ring kept in the local database; uid is the ring's id and cover its image url.
 */
data class LikeRingBean(
    var uid: String?,
    var audiourl: String?,
    var title: String?,
    var duration: String?,
    var cover: String?,
    var singer: String?,
) : LitePalSupport()
