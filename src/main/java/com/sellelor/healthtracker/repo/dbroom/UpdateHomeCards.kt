/*
 * Runs loadHomeCards on the IO dispatcher, which switches back to main for drawing.
 */
package com.sellelor.healthtracker.repo.dbroom

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateHomeCardsTask(rootView: View) {
    withContext(Dispatchers.IO) {
        loadHomeCards(rootView)
    }
}
