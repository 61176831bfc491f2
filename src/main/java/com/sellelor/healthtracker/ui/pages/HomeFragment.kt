/*
 * Builds the home screen: it binds the layout, wires tap targets to other screens or to the
 * premium popup, and starts three separate loads that each fill one horizontal row and show or
 * hide that section when their callback arrives. Stories come from a Retrofit call built here,
 * while articles and video categories come through ApiCallX callbacks. Both loaders are hidden
 * first; each fetch then shows its own loader, and the matching show method hides it again.
 * Fetched lists are cached through ApiPrefCache. The records screen is started through a result
 * launcher whose returned string picks a toast, and onResume refreshes the summary cards.
 */
package com.sellelor.healthtracker.ui.pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.FragmentHomeBinding
import com.sellelor.healthtracker.models.Category
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.network.ApiCallX
import com.sellelor.healthtracker.network.ApiService
import com.sellelor.healthtracker.network.ServerSetting
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.repo.recordAddedBloodPressure
import com.sellelor.healthtracker.repo.recordUpdatedBloodPressure
import com.sellelor.healthtracker.repo.dbroom.DbUtils
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.activities.ArticleListsPage
import com.sellelor.healthtracker.ui.activities.FavoritesVideosActivity
import com.sellelor.healthtracker.ui.activities.SingleArticleView
import com.sellelor.healthtracker.ui.activities.VideoPlayerActivity
import com.sellelor.healthtracker.ui.activities.stories.StoriesActivity
import com.sellelor.healthtracker.ui.adapters.InfoArticleAdapter
import com.sellelor.healthtracker.ui.adapters.StoriesAdapter
import com.sellelor.healthtracker.ui.adapters.VideoCategoriesAdapter
import com.sellelor.healthtracker.ui.onboarding.v1.BaseValues
import com.sellelor.healthtracker.ui.ui_bmitracker.AllRecordsActivity
import com.sellelor.healthtracker.ui.ui_diabetestracker.AllRecordsBSCActivity
import com.sellelor.healthtracker.ui.ui_heartratemonitor.AllRecordsHRMActivity
import com.sellelor.healthtracker.utils.getAppName
import com.sellelor.healthtracker.utils.toast
import com.sellelor.healthtracker.utils.hide
import com.sellelor.healthtracker.utils.show

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.Stories

/**
 * Uses the layout-taking Fragment constructor, so the view passed to onViewCreated is already
 * inflated from fragment_home.
 */
class HomeFragment : Fragment(R.layout.fragment_home) {
    /**
     * Assigned in onViewCreated, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentHomeBinding
    lateinit var apiPrefCache: ApiPrefCache
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Registered in onViewCreated after init runs. That order holds because init only reads it
     * inside a click listener, which cannot fire before onViewCreated returns.
     */
    lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the inflated view instead of inflating a new one.
        binding = FragmentHomeBinding.bind(view)
        // The other methods in this class build their own ApiPrefCache instances rather than
        // reading this field.
        apiPrefCache = ApiPrefCache(requireContext())
        init()

        // Shows a toast for the outcome reported back by the records screen
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The RESULT extra is read through extras.get and compared as a String below. A
                // value of any other type, or an unknown string, matches no branch and shows
                // nothing.
                Log.e("lkajff", result.data!!.extras!!.get("RESULT").toString())
                // Equality against string literals: "editSuccess" and "addSuccess" give the blood
                // pressure messages, "itemDeleted" gives the deleted message, and "onBackPressed"
                // is matched only so that it stays silent.
                when (result.data!!.extras!!.get("RESULT")) {
                    "editSuccess" -> {
                        toast(requireContext(), recordUpdatedBloodPressure())
                    }

                    "addSuccess" -> {
                        toast(requireContext(), recordAddedBloodPressure())
                    }

                    "onBackPressed" -> {

                    }

                    "itemDeleted" -> {
                        toast(requireContext(), getString(R.string.record_deleted))
                    }
                }

            }
        }

    }


    fun init() {
        // Opened in private mode.
        sharedPreferences = requireContext().getSharedPreferences("prefs.xml", Context.MODE_PRIVATE)
        binding.tvTitleHead.text = requireContext().getAppName()
        // The premium upsell card is visible only while the stored premium flag is false.
        if (HealthTracker.appPref.isUserHasPremium) {
            binding.premiumCard.visibility = View.GONE
        } else {
            binding.premiumCard.visibility = View.VISIBLE
        }

        // The host is cast to HomeActivity. Under any other host the ClassCastException is caught
        // and printed, so the tap does nothing.
        binding.premiumCard.setOnClickListener {
            try {
                (requireContext() as HomeActivity).showBuyPremiumPopup(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.clickFavorites.setOnClickListener {
            startActivity(Intent(requireContext(), FavoritesVideosActivity::class.java))
        }

        // This tile and the categories tile below both call openVideoPage, so they lead to the
        // same screen.
        binding.clickSpecials.setOnClickListener {
            try {
                (requireContext() as HomeActivity).openVideoPage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.clickCategories.setOnClickListener {
            try {
                (requireContext() as HomeActivity).openVideoPage()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Opens the full article list with no extras.
        binding.clickViewAll.setOnClickListener {
            startActivity(Intent(requireContext(), ArticleListsPage::class.java))
        }

        // Non-premium users get the purchase popup instead of a records screen.
        binding.tvSeeAllRecords.setOnClickListener {
            if (HealthTracker.appPref.isUserHasPremium) {
                // The running package name chooses the records screen. The blood pressure package
                // and every unlisted package open the tracker AllRecordsActivity. The bare
                // AllRecordsActivity name refers to the imported BMI tracker class, so the fully
                // qualified name is needed to tell the two apart.
                when (requireContext().packageName) {
                    HealthTracker.PACKAGE_DIABETES_TRACKER -> {
                        // Launching through the registered launcher routes the screen's result
                        // back to the toast handler in onViewCreated.
                        activityResultLauncher.launch(
                            Intent(
                                requireContext(),
                                AllRecordsBSCActivity::class.java
                            )
                        )
                    }

                    HealthTracker.PACKAGE_HEART_RATE_MONITOR -> {
                        activityResultLauncher.launch(
                            Intent(
                                requireContext(),
                                AllRecordsHRMActivity::class.java
                            )
                        )
                    }

                    HealthTracker.PACKAGE_BMI_LOGGER -> {
                        activityResultLauncher.launch(
                            Intent(
                                requireContext(),
                                AllRecordsActivity::class.java
                            )
                        )
                    }

                    HealthTracker.PACKAGE_BLOOD_PRESSURE_LOGGER -> {
                        activityResultLauncher.launch(
                            Intent(
                                requireContext(),
                                com.sellelor.healthtracker.ui.tracker.AllRecordsActivity::class.java
                            )
                        )

                    }

                    else -> {
                        activityResultLauncher.launch(
                            Intent(
                                requireContext(),
                                com.sellelor.healthtracker.ui.tracker.AllRecordsActivity::class.java
                            )
                        )

                    }
                }

            } else {
                try {
                    (requireContext() as HomeActivity).showBuyPremiumPopup(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        // Both loaders start hidden. getStoriesFromApi and getArticlesFromAPI switch their own
        // loader on right away.
        showStoriesLoader(false)
        showArticlesLoader(false)
        getStoriesFromApi()

        getArticlesFromAPI()

        // When the stored isVideoAvailable flag is false or unset, the favorites and categories
        // tiles are hidden. The categories row below still loads on its own.
        if (!HealthTracker.appPref.getBoolean("isVideoAvailable")) {
            binding.clickFavorites.hide()
            binding.clickCategories.hide()
        }

        // A null list and an empty list both hide the categories row. The stories row is shown
        // once this callback runs, unless the stories fetch found none to show.
        ApiCallX(requireContext()).getVideoCategories { categories: ArrayList<Category>? ->
            if (categories != null) {
                if (categories.isNotEmpty()) {
                    try {
                        // Horizontal scrolling with nested scrolling off, so the row scrolls
                        // sideways without handing scroll events to the parent.
                        binding.rcViewCategories.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                        binding.rcViewCategories.isNestedScrollingEnabled = false
                        val categoriesAdapter =
                            VideoCategoriesAdapter(requireContext(), categories) { item, _, _ ->
                                val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
                                // The tapped category's category value is passed to the player
                                // under the "data" key.
                                intent.putExtra("data", item.category)
                                startActivity(intent)
                            }
                        binding.rcViewCategories.adapter = categoriesAdapter
                        binding.layoutCategories.show()
                    } catch (e: Exception) {
                    }
                } else {
                    binding.layoutCategories.hide()
                }
            } else {
                binding.layoutCategories.hide()
            }
            if (binding.rcViewStories.adapter != null) binding.learnStories.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // post defers the refresh until the card view has been attached and laid out. It runs on
        // the main thread, with a new DbUtils on each resume.
        binding.homeCardsView.post {
            val dbUtils = DbUtils(requireContext())
            dbUtils.updateHomeCards(binding.homeCardsView)
        }
    }


    fun showStories(storiesList: ArrayList<Stories>) {
        try {
            // A grid with one span and horizontal orientation behaves as a single sideways row.
            val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            // Tapping a story opens StoriesActivity with the story's name under the "dietData"
            // key.
            val storyAdapter = StoriesAdapter(storiesList, false) { item, _, _ ->
                val intent = Intent(requireContext(), StoriesActivity::class.java)
                intent.putExtra("dietData", item.name)
                requireContext().startActivity(intent)

            }
            binding.rcViewStories.isNestedScrollingEnabled = true
            binding.rcViewStories.setLayoutManager(mLayoutManager)
            binding.rcViewStories.setAdapter(storyAdapter)
            // The loader is hidden and the section shown only after the adapter is in place.
            showStoriesLoader(false)
            binding.learnStories.show()
        } catch (e: Exception) {
        }

    }

    fun showInfoArticles(articlesList: ArrayList<InfoArticle>) {
        try {
            val mLayoutManager: RecyclerView.LayoutManager = GridLayoutManager(activity, 1, RecyclerView.HORIZONTAL, false)
            val infoArticleAdapter = InfoArticleAdapter(articlesList, false) { item, _, _ ->
                val intent = Intent(requireContext(), SingleArticleView::class.java)
                // The whole article is serialized to a JSON string with Gson, so SingleArticleView
                // receives it as one string extra.
                intent.putExtra("data", Gson().toJson(item))
                startActivity(intent)
            }
            binding.rcViewInfo.setNestedScrollingEnabled(true)
            binding.rcViewInfo.setLayoutManager(mLayoutManager)
            binding.rcViewInfo.setAdapter(infoArticleAdapter)
            showArticlesLoader(false)
            binding.infoarticles.show()
        } catch (e: Exception) {
        }
    }

    /**
     * true shows the loader and false hides it; the loader layout's root view is toggled directly.
     */
    fun showStoriesLoader(stat: Boolean) {
        if (stat) {
            binding.loaderStories.root.show()
        } else {
            binding.loaderStories.root.hide()
        }
    }

    fun showArticlesLoader(stat: Boolean) {
        if (stat) {
            binding.loaderArticles.root.show()
        } else {
            binding.loaderArticles.root.hide()
        }
    }

    /**
     * Runs from init. The response callbacks write straight to binding views, so they rely on the
     * main-thread callback executor set below.
     */
    fun getStoriesFromApi() {
        Log.e("kjdfsasa", "empty")
        showStoriesLoader(true)
        // The query carries the package name and the stored lang value. The complete URL is handed
        // to getStoriesData, and the base URL only satisfies Retrofit.Builder.
        val url =
            "https://story-service.example/story-console/get-stories-api.php?page=home&type=home&appname=${requireContext().packageName}&lang=${HealthTracker.appPref.getData("lang")}"
        // Callbacks are delivered through ServerSetting.mainThread, and both of them touch views.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://story-service.example/")
            .client(ServerSetting.client).callbackExecutor(ServerSetting.mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        Log.e("ajkshdas", url)
        val apiService = retrofit.create(ApiService::class.java)
        val retrofitCall: Call<JsonObject> = apiService.getStoriesData(url)
        // The call is asynchronous, so init continues without waiting for stories.
        retrofitCall.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                Log.e("adkjsa", response.body().toString())
                // A non-2xx response has a null body; it hides the section with its loader, as
                // onFailure does.
                if (response.body() != null) {
                    // The body is expected to look like {"home":{"stories":[...]}}. Without that
                    // list the section is hidden.
                    val results = response.body()!!.getAsJsonObject("home")?.getAsJsonArray("stories")
                        ?: return binding.learnStories.hide()
                    val gson = Gson()
                    // The TypeToken keeps the generic list type for Gson. Gson builds an ArrayList
                    // for a List target, and the ArrayList declaration depends on that.
                    val arrayType =
                        object : TypeToken<List<Stories?>?>() {}.type
                    val stories: ArrayList<Stories> = gson.fromJson(results, arrayType)
                    Log.e("askjhas", stories.size.toString())
                    // An empty stories array hides the section instead of showing an empty row.
                    if (stories.isNotEmpty()) {
                        showStories(stories)
                    }else{
                        binding.learnStories.hide()
                    }
                    try {
                        // The list is cached even when it is empty. A failure while saving is only
                        // logged.
                        ApiPrefCache(requireContext()).saveStories(stories)
                    } catch (e: Exception) {
                        Log.e("saklhlkdf", e.message.toString())
                    }

                    Log.e("fdsfsdf", results.toString())
                } else {
                    binding.learnStories.hide()
                }
            }

            // Network or parsing failure hides the stories section.
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                Log.e("adkjsa", t.message.toString())
                binding.learnStories.hide()
            }
        })
    }

    fun getArticlesFromAPI() {
        showArticlesLoader(true)
        // The loader is hidden as soon as the callback runs, whatever the outcome.
        ApiCallX(requireContext()).getArticles { articles: ArrayList<InfoArticle>? ->
            showArticlesLoader(false)
            try {
                // Any non-null list, even an empty one, shows the section and the articles menu
                // item. A null result hides both.
                if (articles != null) {
                    showInfoArticles(articles)
                    (requireContext() as HomeActivity).showMenuItem(R.id.item_articles)
                    // Only a successfully received list is written to the cache.
                    ApiPrefCache(requireContext()).saveArticleInfoData(articles)
                } else {
                    binding.infoarticles.hide()
                    (requireContext() as HomeActivity).hideMenuItem(R.id.item_articles)
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Cache first: a non-empty cached article array is shown without any network call, and only an
     * empty cache triggers the fetch below.
     */
    fun getArticlesFromAPI2() {
        if (ApiPrefCache(requireContext()).articleInfoArray.isEmpty()) {
            Log.e("kjdfsasa", "empty")
            showArticlesLoader(true)
            val baseValues = BaseValues(requireContext())
            val appName = requireContext().packageName

            // Query parameters come from BaseValues. Premium users also get "&data=1&datanew=1"
            // appended after whatever append_UrlParameters returns.
            var parms = baseValues.append_UrlParameters()
            if (HealthTracker.appPref.isUserHasPremium) {
                parms = "$parms&data=1&datanew=1"
            }


            Log.e("dsfjhdf1", baseValues.urlParameters.toString())
            Log.e("dsfjhdf2", baseValues.append_UrlParameters().toString())

            val articlesUrl = "https://data-feed.example/loopy/loopydata.php?ajax&appname=${appName}$parms&appname=$appName"
            Log.e("askdfsdja", articlesUrl)
            // Same setup as the stories call: the full URL is passed to getDataObject, and
            // callbacks arrive through ServerSetting.mainThread.
            val retrofit = Retrofit.Builder()
                .baseUrl("https://content-host.example/")
                .client(ServerSetting.client).callbackExecutor(ServerSetting.mainThread)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            val apiService = retrofit.create(ApiService::class.java)
            val retrofitCall: Call<JsonObject> = apiService.getDataObject(articlesUrl)
            retrofitCall.enqueue(object : Callback<JsonObject> {
                override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                    try {
                        if (response.body() != null) {
                            // A missing "articles" key or a non-array value throws here. The catch
                            // below only logs it, so the section and menu item are left as they
                            // were.
                            val arrayData = response.body()!!["articles"].asJsonArray
                            val gson = Gson()
                            val arrayType =
                                object : TypeToken<List<InfoArticle?>?>() {}.type
                            val infoArticlesList: ArrayList<InfoArticle> =
                                gson.fromJson(arrayData, arrayType)
                            showInfoArticles(infoArticlesList)
                            // Fetched articles replace the cache, so the next call takes the
                            // cached branch.
                            ApiPrefCache(requireContext()).saveArticleInfoData(infoArticlesList)
                            Log.e("fdsfsdf", arrayData.toString())
                        }
                    } catch (e: Exception) {
                        Log.e("ldkfcjldfkjdd", "failed to fetch")
                    }
                }

                // A transport failure hides both the article section and the articles menu item.
                override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                    Log.e("ldkfcjldfkjdd", t.message.toString())
                    binding.infoarticles.hide()
                    (requireContext() as HomeActivity).hideMenuItem(R.id.item_articles)
                }
            })
        } else {
            // The cached path never shows the loader; showInfoArticles still hides it and reveals
            // the section.
            showInfoArticles(ApiPrefCache(requireContext()).articleInfoArray)
            Log.e("kjdfsasa", "NOT empty")

        }
    }

    /**
     * Sets the latest and average systolic and diastolic text views to empty strings.
     */
    fun updateTopCards() {
        binding.tvSystolicLatest.text = ""
        binding.tvDiastolicLatest.text = ""
        binding.tvSystolicValAvg.text = ""
        binding.tvDiastolicAvg.text = ""
    }

}
