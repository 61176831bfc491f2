package com.sellelor.healthtracker.utils.iapads

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.sellelor.healthtracker.databinding.FlashDialogPremiumBinding

/**
 * Shows the 7-day full-app offer over rootView, with price when one is given. A tap on the offer
 * card closes it and calls onBuy; a tap beside the card or back closes it.
 */
fun show7DayPremiumDialog(activity: Activity, rootView: View, price: String?, onBuy: () -> Unit) {
    try {
        val binding = FlashDialogPremiumBinding.inflate(activity.layoutInflater)
        // With no price the layout's own text stays.
        if (price != null) {
            binding.textPrice.text = price
        }
        val popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Focusable, so back dismisses the popup and touches go to it.
        popupWindow.isFocusable = true
        // The root fills the screen, so a tap anywhere outside the card lands here.
        binding.root.setOnClickListener {
            popupWindow.dismiss()
        }
        binding.premiumcardview.setOnClickListener {
            // Dismissed first, so onBuy starts with the popup already closed.
            popupWindow.dismiss()
            onBuy()
        }
        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0)
    } catch (e: Exception) {
        // If inflating or showing fails, no popup appears and only the stack trace is printed.
        e.printStackTrace()
    }
}
