/*
 * Lets the user pick the app language, either on first launch or when opened from settings. On
 * creation it applies the stored locale and sets up the toolbar. If a language is already stored
 * and the screen was not opened from settings, it jumps straight to HomeActivity. Otherwise it
 * fetches the language list with Retrofit and shows it in a one-column list whose adapter writes
 * the chosen entry into currentLang. The button then stores that code, applies the locale and
 * restarts the app from SplashScreen.
 */
package com.sellelor.healthtracker.ui.onboarding.v1.language

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.sellelor.healthtracker.R
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.ActivityLanguageBinding
import com.sellelor.healthtracker.network.ApiService
import com.sellelor.healthtracker.network.ServerSetting
import com.sellelor.healthtracker.ui.HomeActivity
import com.sellelor.healthtracker.ui.SplashScreen
import com.sellelor.healthtracker.utils.LocaleManager
import com.sellelor.healthtracker.utils.hideSystemUI
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

class LanguageActivity : AppCompatActivity() {
    /**
     * Set first to the first fetched entry, then by the adapter callback. Reading it before the
     * list arrives throws, which is why showLoading keeps the button hidden until then.
     */
    lateinit var currentLang: DataLang
    lateinit var binding : ActivityLanguageBinding
    private var mActionBarToolbar: Toolbar? = null
    private var isFromSettings = false

    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context in the stored language so resources resolve in that locale from
        // the start.
        super.attachBaseContext(LocaleManager.setLocale(newBase, HealthTracker.appPref.currentLanguage.code))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        // Runs before the layout is inflated, so the views built below see the locale these calls
        // set.
        LocaleManager.setLocale(this@LanguageActivity, HealthTracker.appPref.currentLanguage.code)
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
        window.decorView.hideSystemUI()

        setContentView(binding.root)

        try {
            // A missing extra gives false, which means the first-run flow.
            isFromSettings = intent.getBooleanExtra("fromSettings",false)
        } catch (e: Exception) {
        }

        try {
            getActionBarToolbar();
            if (getSupportActionBar() != null){
                getSupportActionBar()!!.title = resources.getString(R.string.language_title)
            }
            getSupportActionBar()?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, android.R.color.holo_blue_dark)))
            getSupportActionBar()?.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar()?.setDisplayShowHomeEnabled(true);
        } catch (e: Exception) {
            e.printStackTrace();
        }

        // Any non-empty stored "currentLang" means a language was picked before, so the list is
        // skipped. From settings, the list is always shown.
        if (HealthTracker.appPref.getData("currentLang") != "" && !isFromSettings ){
            Log.e("sdfksjfds",HealthTracker.appPref.getData("currentLang").toString())
            // Start next activity with NEW_TASK flag to clear back stack
            val intent = Intent(this, HomeActivity::class.java)
            // Clearing the task leaves no way back to this screen with the back button.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }else{
            showLanguages()
        }

        binding.btnSetLang.setOnClickListener {
            HealthTracker.appPref.setLanguageChanged(true)
            // Writing "currentLang" is what makes the check above skip this screen on later
            // launches.
            HealthTracker.appPref.putData("lang",currentLang.code)
            HealthTracker.appPref.putData("currentLang",currentLang.code)
            HealthTracker.appPref.setCurrentLanguage(currentLang)
            LocaleManager.setLocale(this@LanguageActivity, currentLang.code)
            val intent = Intent(this@LanguageActivity, SplashScreen::class.java)
            // Restarting from SplashScreen in a fresh task rebuilds every screen under the new
            // locale.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    /**
     * Initializes the action bar toolbar
     */
    private fun getActionBarToolbar(): Toolbar? {
        // Only the first call wires the toolbar; later calls return the cached one.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = binding.toolbar;
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
            binding.toolbar.setNavigationOnClickListener(View.OnClickListener { finish() })
        }
        return mActionBarToolbar;
    }

    /**
     *Shows the languages retrieved
     * @param listLang The list of DataLang to be shown
     */
    private fun showLanguages(listLang: ArrayList<DataLang>) {
        // Defaults the selection to the first entry. The adapter's bind replaces it when a row
        // matches the stored language. An empty list throws here.
        currentLang = listLang[0]

        val gridLayoutManager = GridLayoutManager(applicationContext, 1)
        binding.rcViewLang.layoutManager = gridLayoutManager

        val langAdapter = LanguageAdapter(listLang , { dataLang: DataLang, position: Int ->
            currentLang = dataLang
        })
        // Sizing the cache to the whole list keeps every row's view cached instead of rebound
        // while scrolling, so the radio states set in bind are kept.
        binding.rcViewLang.setItemViewCacheSize(listLang.size)
        binding.rcViewLang.adapter = langAdapter
        // Hiding the loading view also reveals the button, which is safe only now that currentLang
        // is set.
        showLoading(false)
    }

    /**
     * Shows the loading while the request in is progress
     * @param stat If true the loading wil be shown, If false, the loading will be hidden
     */
    private fun showLoading(stat : Boolean){
        if (stat){
            binding.loadingLayout.root.visibility = View.VISIBLE
            binding.loadingLayout.loadingMsg.visibility = View.VISIBLE
            binding.loadingLayout.loadingMsg.text = getString(R.string.getting_languages)
            binding.btnSetLang.visibility = View.GONE
        }else{
            binding.loadingLayout.root.visibility = View.GONE
            binding.loadingLayout.loadingMsg.visibility = View.GONE
            binding.btnSetLang.visibility = View.VISIBLE
        }
    }

    /**
     * Retrieves the available languages for the app and shows them
     */
    private fun showLanguages() {
        showLoading(true)
        // Callbacks go through ServerSetting.mainThread, and onResponse touches views directly.
        val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl("https://content.appserver.example")
            .client(ServerSetting.client).callbackExecutor(ServerSetting.mainThread)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service: ApiService = retrofit.create(ApiService::class.java)

        val dataObjectRequest = service.getDataObject("https://content.appserver.example/RIA/grid.php?email=&appname=walking.workout.weightloss&country=IN&devid=DefaultID1&simcountry=in&version=1.0.55&versioncode=55&lang=en&inputlang=en&network=wifi&catlimit=21&loadcount=2&devtype=p&osver=31&mem=192&android&n2021&type=isLang&account=walking")
        dataObjectRequest.enqueue(object : Callback<JsonObject> {
            override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                // A null body, such as an error response, does nothing, so the loading view stays
                // up.
                if (response.body() != null) {
                    val responseObject = response.body()!!
                    // Expects a "languages" array whose objects carry code and name fields; Gson
                    // maps them onto DataLang by field name. A missing key throws here.
                    val languagesArray = responseObject["languages"].asJsonArray
                    val type: Type = object : TypeToken<List<DataLang>?>() {}.getType()
                    // Gson builds an ArrayList for a List type, so the cast holds.
                    val languageList = Gson().fromJson<Any>(languagesArray, type ) as ArrayList<DataLang>
                    showLanguages(languageList)
                }
            }
            override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                // A failure is only logged; the loading view stays and the button stays hidden.
                Log.e("ldkfcjldfkjdd",t.message.toString())
            }
        })
    }


}
