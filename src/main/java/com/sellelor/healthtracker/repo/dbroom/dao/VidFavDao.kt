/*
 * Room DAO for videos in tb_vid_favs, where favStat holds "1" or "0" as text. toggleFav reads any
 * stored row, flips its state and writes the caller's item back through the REPLACE insert. The
 * favourites list reads only rows marked "1".
 */
package com.sellelor.healthtracker.repo.dbroom.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sellelor.healthtracker.models.VideoItem

@Dao
interface VidFavDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertVideoItem(videoItem: VideoItem)

    @Delete
    fun deleteVideoItem(videoItem: VideoItem)

    @Update
    fun updateVideoItem(videoItem: VideoItem)

    /**
     * Unfavourited videos stay in the table as "0", so this filter alone keeps them out of the
     * list.
     */
    @get:Query("SELECT * FROM tb_vid_favs WHERE favStat='1'")
    val videoItemAll: List<VideoItem>

    @Query("SELECT * FROM tb_vid_favs WHERE id=:videoId")
    fun getVideoItemById(videoId: String): List<VideoItem>

    // No stored row: saved as favourite; a favourite ("1") becomes "0", anything else "1".
    fun toggleFav(videoItem: VideoItem) {
        // Only the first match is looked at.
        val stored = getVideoItemById(videoItem.id)
        videoItem.favStat = if (stored.isNotEmpty() && stored[0].favStat == "1") "0" else "1"
        // One REPLACE insert covers both a new video and one already stored.
        insertVideoItem(videoItem)
    }
}
