// Stand-in for playerbase's DataSource: the address of the media to play.
package com.kk.taurus.playerbase.entity

class DataSource {
    var url: String? = null

    fun setData(data: String?) {
        url = data
    }
}
