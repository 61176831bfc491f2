/*
 * Lists the favorite videos saved in the local database and reloads them every time the activity
 * resumes. The locale is applied to the base context and again in onCreate. On each resume the
 * favorites DAO is queried on the IO dispatcher, and the result is handed back to the main thread.
 * There it is either bound to the RecyclerView through an adapter or replaced by the empty-state
 * layout. Tapping a video turns it into JSON and opens the video player with it.
 */
package com.sellelor.healthtracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityFavoritesVideosBinding
import com.sellelor.healthtracker.models.VideoItem
import com.sellelor.healthtracker.ui.adapters.FavVideoListAdapter
import com.sellelor.healthtracker.utils.LocaleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesVideosActivity : AppCompatActivity() {
    lateinit var binding: ActivityFavoritesVideosBinding
    override fun attachBaseContext(newBase: Context) {
        // Apply locale to the base context before the activity is created
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Re-applies the saved locale to the activity itself, in addition to the wrapped base
        // context set in attachBaseContext.
        LocaleManager.applySavedLocale(this)

        binding = ActivityFavoritesVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    override fun onResume() {
        super.onResume()
        // Loading here instead of in onCreate picks up favorites changed while this screen was in
        // the background.
        showFavVideoList()
    }
    private fun showFavVideoList() {
        val scope = MainScope()
        scope.launch {
            // The database query runs on IO so it stays off the main thread, and views are touched
            // only after switching back to Main.
            withContext(Dispatchers.IO) {
                val videoItemList =
                    HealthTracker.appDb.vidFavDao().videoItemAll as ArrayList<VideoItem>
                withContext(Dispatchers.Main) {
                    // An empty result takes the else branch, which shows the no-data layout and
                    // hides the list.
                    if (videoItemList.isNotEmpty()) {
                        binding?.noDataLayout?.visibility = View.GONE
                        try {
                            // A span count of 1 makes the grid behave as a single vertical column.
                            val mainListLayoutManager = GridLayoutManager(applicationContext, 1, GridLayoutManager.VERTICAL, false)
                                val itemAdapter = FavVideoListAdapter(videoItemList, false) { item: VideoItem, _: Int, _: Int ->
                                    val intent = Intent(applicationContext, VideoPlayerActivity::class.java)
                                    // The item is passed as a JSON string under the "videoItem"
                                    // key, so the player has to decode it with the same VideoItem
                                    // model.
                                    intent.putExtra("videoItem", Gson().toJson(item))
                                    startActivity(intent)
                                }
                                binding.rcViewFavVideos.isNestedScrollingEnabled = true
                                binding.rcViewFavVideos.layoutManager = mainListLayoutManager
                                binding.rcViewFavVideos.adapter = itemAdapter
                                binding.rcViewFavVideos.visibility = View.VISIBLE
                                binding.noDataLayout.visibility = View.GONE

                        } catch (e: Exception) {
                        }
                    } else {
                        binding?.noDataLayout?.visibility = View.VISIBLE
                        // INVISIBLE hides the list but keeps the space it takes up in the layout.
                        binding?.rcViewFavVideos?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

}
