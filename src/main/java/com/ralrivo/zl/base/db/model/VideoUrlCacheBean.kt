/*
 * ObjectBox entity pairing an input string with a video id, type, thumbnail, URL, source site and
 * header JSON.
 */
package com.ralrivo.zl.base.db.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class VideoUrlCacheBean {
    @Id
    var id: Long = 0
    var input: String? = null

    var videoId: String? = null
    var type: String? = null
    var thumb: String? = null
    var url: String? = null
    var source_site: String? = null

    var headerJson: String? = null
    /**
     * Marked transient as a JVM field, unlike headerJson.
     */
    @Transient
    var header: Map<String, String>? = null
}
