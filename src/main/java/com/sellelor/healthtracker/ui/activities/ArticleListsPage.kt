/*
 * onCreate wires the close button, then reads the article cache and either shows it at once or
 * asks ApiCallX and shows the list its callback brings. showArticles sets a fresh layout manager
 * and adapter on each call. Each tap serialises the tapped item to JSON for the next screen.
 */
package com.sellelor.healthtracker.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sellelor.healthtracker.databinding.ActivityArticleListsPageBinding
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.network.ApiCallX
import com.sellelor.healthtracker.repo.ApiPrefCache
import com.sellelor.healthtracker.ui.adapters.InfoArticleAdapter
import com.sellelor.healthtracker.utils.LocaleManager

/**
 * Lists every article, from the cache the home page fills or, when it is empty, from the API; a
 * tapped article opens in SingleArticleView.
 */
class ArticleListsPage : AppCompatActivity() {
    lateinit var binding: ActivityArticleListsPageBinding

    /**
     * The base context is wrapped with the saved language before any resource is read, so the
     * screen's strings come in that language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.attachBaseContext(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleManager.applySavedLocale(this)
        binding = ActivityArticleListsPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgClose.setOnClickListener {
            finish()
        }

        val articles = ApiPrefCache(this).articleInfoArray
        // Only an empty cache goes to the network. A null list from the callback leaves the list
        // blank, with no message shown.
        if (articles.isEmpty()) {
            ApiCallX(this).getArticles { list ->
                if (list != null) {
                    showArticles(list)
                }
            }
        } else {
            showArticles(articles)
        }
    }

    fun showArticles(articlesList: ArrayList<InfoArticle>) {
        binding.rcViewArticles.layoutManager = LinearLayoutManager(this)
        // Two of the three callback arguments are unused; only the tapped item matters here.
        binding.rcViewArticles.adapter = InfoArticleAdapter(articlesList, false) { item, _, _ ->
            val intent = Intent(this, SingleArticleView::class.java)
            // The article travels as a JSON string under the "data" extra, not as a parcelable.
            intent.putExtra("data", Gson().toJson(item))
            startActivity(intent)
        }
    }
}
