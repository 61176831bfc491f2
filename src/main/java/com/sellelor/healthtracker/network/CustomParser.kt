/*
 * Converts a Gson JsonArray into an ArrayList of the reified element type, and it logs and returns
 * an empty list when conversion throws.
 */
package com.sellelor.healthtracker.network

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

inline fun <reified T> JsonArray.toObjectListRaw() :ArrayList<T>{
     val gson = Gson()
    return try {
        // Because T is reified, each inline call site captures its concrete element type, so Gson
        // builds T objects instead of maps.
        val type = object : TypeToken<ArrayList<T>>() {}.type
         gson.fromJson<ArrayList<T>>(this, type)
    }catch (e:Exception){
         Log.e("HomeApiCalls",e.message.toString())
        ArrayList<T>()
    }

}
