/*
 * Shows each DataLang as a radio button row and keeps only one row checked, because the rows do
 * not share a RadioGroup. The adapter-wide lastCheckedButton tracks the checked row. Whenever a
 * row becomes checked, either in bind because it matches the stored language or by a user tap, the
 * previous row is unchecked and the row's language goes to listener.
 */
package com.sellelor.healthtracker.ui.onboarding.v1.language

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.app.HealthTracker
import com.sellelor.healthtracker.databinding.AdapterItemLanguageBinding

class LanguageAdapter (private val langList: ArrayList<DataLang>, val listener: (DataLang, Int) -> Unit)
    : RecyclerView.Adapter<LanguageAdapter.LangListHolder>() {

    /**
     * Shared by all holders, so checking any row can uncheck the row checked before it.
     */
    var lastCheckedButton: RadioButton? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageAdapter.LangListHolder {

        val binding = AdapterItemLanguageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LangListHolder(binding)

    }

    override fun onBindViewHolder(holder: LanguageAdapter.LangListHolder, position: Int) {
        holder.bind(langList[position], listener)
    }

    override fun getItemCount(): Int {
        return langList.size
    }

    inner class LangListHolder(val itemBinding: AdapterItemLanguageBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(dataLang: DataLang, listener: (DataLang, Int) -> Unit) {
            itemBinding.radioLang.text = dataLang.name
            // A recycled row starts unchecked, so only the saved language below is checked.
            itemBinding.radioLang.isChecked = false

            // The row of the stored language starts checked and reports itself, replacing the
            // activity's default of the first entry.
            if (dataLang.code.equals(HealthTracker.appPref.currentLanguage.code)){

                if (lastCheckedButton != null) {
                    lastCheckedButton?.isChecked = false
                }
                itemBinding.radioLang.isChecked = true
                lastCheckedButton = itemBinding.radioLang
                // Position is always passed as 0, not the row's position.
                listener(dataLang, 0)
            }

            // Set after the isChecked assignments above, so those assignments do not fire it. Only
            // the CompoundButton method is ever called, because the listener is registered on the
            // radio button itself.
            itemBinding.radioLang.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener,
                RadioGroup.OnCheckedChangeListener {
                override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                }

                override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                    if (isChecked) {
                        if (lastCheckedButton != null) {
                            // Unchecking the previous button fires its own listener with false,
                            // which only sets it unchecked again.
                            lastCheckedButton?.isChecked = false
                        }
                        itemBinding.radioLang.isChecked = true
                        lastCheckedButton = itemBinding.radioLang
                        listener(dataLang, 0)
                    } else {
                        itemBinding.radioLang.isChecked = false
                    }
                }
            })
        }
    }
}
