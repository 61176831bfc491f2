/*
 * Persists lists of articles, stories and categories as JSON strings in one private preferences
 * file and reads them back. Each save method turns its list into JSON with the shared Gson
 * instance and commits it under a fixed key through the single editor. The matching getter reads
 * that key with getData, parses it as a JSON array and converts it back, returning an empty list
 * when the stored text is missing or is not an array. The keys are json_article_list,
 * json_article_list_full, json_stories_list and categoriesList.
 */
package com.sellelor.healthtracker.repo

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.sellelor.healthtracker.models.Category
import com.sellelor.healthtracker.models.InfoArticle
import unnamed.Stories
import java.lang.reflect.Type

class ApiPrefCache(val context: Context) {
    val sharedPref: SharedPreferences = context.getSharedPreferences(
        "prefs.xml", Context.MODE_PRIVATE
    )
    /**
     * One editor is created per instance and reused by every write; each write commits at once, so
     * the value is saved before the call returns.
     */
    var editor: SharedPreferences.Editor = sharedPref.edit()

    fun getData(name: String): String {
        // A missing key yields the empty string, which the list getters treat as having no data.
        return sharedPref.getString(name, "").toString()
    }

    fun putData(name: String, value: String) {
        editor.putString(name, value);
        editor.commit()
    }

    fun saveArticleInfoData(list: ArrayList<InfoArticle>) {
        editor.putString("json_article_list", gson.toJson(list)).commit()
    }

    val articleInfoArray: ArrayList<InfoArticle> get() {
        var infoArticles = arrayListOf<InfoArticle>()
        try {
            // The TypeToken carries the generic element type so Gson builds InfoArticle objects
            // rather than untyped maps; with empty or non-array text, asJsonArray throws and the
            // catch returns the empty list.
            val type: Type = object : TypeToken<List<InfoArticle?>?>() {}.type
            infoArticles =
                gson.fromJson(
                    JsonParser.parseString(getData("json_article_list")).asJsonArray,
                    type
                )
        } catch (e: Exception) {
            Log.e("jkddddhd", e.message.toString())
            e.printStackTrace()
            return infoArticles
        }
        return infoArticles
    }

    fun saveArticleInfoDataFull(list: ArrayList<InfoArticle>) {
        editor.putString("json_article_list_full", gson.toJson(list)).commit()
    }

    fun getArticleInfoArrayFull(): ArrayList<InfoArticle> {
        var infoArticles = arrayListOf<InfoArticle>()
        try {
            val type: Type = object : TypeToken<List<InfoArticle?>?>() {}.type
            infoArticles =
                gson.fromJson(
                    JsonParser.parseString(getData("json_article_list_full")).asJsonArray,
                    type
                )
        } catch (e: Exception) {
            return infoArticles
        }
        return infoArticles
    }

    fun saveStories(list: ArrayList<Stories>) {
        editor.putString("json_stories_list", gson.toJson(list)).commit()
    }

    fun getStoriesArray(): ArrayList<Stories> {
        var list: ArrayList<Stories> = arrayListOf<Stories>()
        try {
            val type: Type = object : TypeToken<List<Stories?>?>() {}.type
            list =
                gson.fromJson(
                    JsonParser.parseString(getData("json_stories_list")).asJsonArray,
                    type
                )
        } catch (e: Exception) {
        }
        return list
    }

    fun saveCategories(categoriesList: java.util.ArrayList<Category>) {
        editor.putString("categoriesList", gson.toJson(categoriesList)).commit()
    }

    val categoriesList: java.util.ArrayList<Category> get() {
        var categories: ArrayList<Category> = arrayListOf<Category>()
        try {
            val type: Type = object : TypeToken<List<Category?>?>() {}.type
            categories =
                gson.fromJson(
                    JsonParser.parseString(getData("categoriesList")).asJsonArray,
                    type
                )
        } catch (e: Exception) {
        }
        return categories
    }
    
    /**
     * Declared last but used only inside methods, so it is already set when any method runs after
     * construction.
     */
    val gson = Gson()
}
