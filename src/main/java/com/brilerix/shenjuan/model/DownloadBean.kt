/*
 * Describes one record that LitePal can persist through LitePalSupport.
 */
package com.brilerix.shenjuan.model

import org.litepal.crud.LitePalSupport

/**
 * Every property is a nullable var, so any property can be changed after creation.
 */
data class DownloadBean(
    var uid: String?,
    var audiourl: String?,
    var title: String?,
    var duration: String?,
    var cover: String?,
    var downloadPath: String?,
    var singer: String?,
) : LitePalSupport()
