/*
 * Feeds a RecyclerView with info articles, one row per article showing its heading and an image
 * loaded from the article's URL. onCreateViewHolder inflates the row binding, and onBindViewHolder
 * hands the article at that position to the holder's bind, which fills the views and sets the tap
 * listener. showMonthLabel and currentMonth are stored but not read by this code.
 */
package com.sellelor.healthtracker.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.healthtracker.databinding.AdapterItemInfoBinding
import com.sellelor.healthtracker.models.InfoArticle
import com.sellelor.healthtracker.utils.correctEncoding
import com.sellelor.healthtracker.utils.setImageFromUrl
import java.nio.charset.Charset
import java.util.ArrayList

/**
 * The list is indexed directly by position, so its contents must match what the RecyclerView was
 * last notified of.
 */
class InfoArticleAdapter(
    private val infoArticleList: ArrayList<InfoArticle>,
    val showMonthLabel: Boolean,
    val onClick: (infoArticle: InfoArticle, layoutNo: Int, position: Int) -> Unit
) : RecyclerView.Adapter<InfoArticleAdapter.InfoArticleViewHolder>() {

    var currentMonth = "00"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoArticleViewHolder {
        val itemBinding =
            AdapterItemInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InfoArticleViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: InfoArticleViewHolder, position: Int) {
        holder.bind(infoArticleList[position], position, onClick)
    }

    override fun getItemCount(): Int = infoArticleList.size


    inner class InfoArticleViewHolder(private val itemBinding: AdapterItemInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(
            infoArticle: InfoArticle,
            position: Int,
            onClick: (
                infoArticle: InfoArticle,
                layoutNo: Int,
                position: Int
            ) -> Unit
        ) {
            itemBinding.root.apply {
                itemBinding.apply {

                    // The heading is passed through correctEncoding with the windows-1252 charset
                    // before display; Charset.forName throws if that charset is unsupported.
                    tvTitle.text =  infoArticle.heading.correctEncoding(Charset.forName("windows-1252"))
                    imgTmage.setImageFromUrl(infoArticle.img)


                    // Each bind replaces the listener so a recycled row reports its current
                    // article; layoutNo and position are always 0.
                    setOnClickListener {
                        onClick(infoArticle, 0, 0)
                    }
                }
            }
        }
    }
}
