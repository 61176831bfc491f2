/*
 * Shows a list of categories in a RecyclerView, one row per Category, with the image loaded from
 * its URL and the category name. onCreateViewHolder inflates a fresh row binding, and
 * onBindViewHolder gives the holder the item at that position and the click callback shared by
 * every row. Tapping a row calls that callback with the category, the position captured at bind
 * time and a fixed 0 as the third argument.
 */
package com.sellelor.healthtracker.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.databinding.AdapterItemCategoryBinding
import com.sellelor.healthtracker.models.Category
import com.sellelor.healthtracker.utils.setImageFromUrl

class VideoCategoriesAdapter(val mContext: Context, private val listOfCategory: ArrayList<Category>, val onClick: (Category, Int, Int) -> Unit)
    : RecyclerView.Adapter<VideoCategoriesAdapter.DefaultViewHolder>() {

    inner class DefaultViewHolder(private val itemBinding: AdapterItemCategoryBinding): RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(category: Category, position: Int, onClick: (Category, Int, Int) -> Unit) {
            itemBinding.imgView.setImageFromUrl(category.imgurl)
            itemBinding.tvCategoryName.text = category.category
            itemBinding.root.setOnClickListener {
                onClick.invoke(category, position, 0)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultViewHolder {
        return DefaultViewHolder(AdapterItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: DefaultViewHolder, position: Int) {
        holder.bind(listOfCategory[position], position, onClick)
    }

    override fun getItemCount(): Int {
        return listOfCategory.size
    }
}
