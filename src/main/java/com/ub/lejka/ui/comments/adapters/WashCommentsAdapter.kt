/*
 * Shows a car wash's review screen as a RecyclerView list. It puts a summary header row above one
 * row per user review, and each model's type picks which layout and holder is used. The header
 * draws the average rating, a count phrase and the bar share of each star level. Each review row
 * draws the author, date, stars, text, an optional reply and an avatar.
 */
package com.ub.lejka.ui.comments.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso
import com.ub.lejka.R
import com.ub.lejka.di.services.api.ApiService
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.ui.comments.commons.RateSliderView
import com.ub.lejka.ui.comments.commons.RateView
import com.ub.lejka.ui.comments.models.CarWashRateViewModel
import com.ub.lejka.ui.comments.models.RateCommentViewModel
import com.ub.lejka.ui.comments.models.RateHeaderViewModel
import com.ub.lejka.utils.Utils
import com.ub.lejka.utils.commons.PicassoCircleTransform

import java.text.SimpleDateFormat

class WashCommentsAdapter(
    val list: MutableList<CarWashRateViewModel>
) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * Clears and refills the same list that was passed to the constructor, so the adapter keeps
     * reading one list object; notifyDataSetChanged then redraws every row.
     */
    fun updateContent(list: List<CarWashRateViewModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 inflates the header layout; any other value inflates a review row.
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_comments_car_wash_header, parent, false)
                WashHeaderViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_comments_user_review, parent, false)
                UserCommentViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on each model's type matching its class: type 0 must be a
        // RateHeaderViewModel and every other type a RateCommentViewModel.
        when {
            holder is WashHeaderViewHolder -> {
                holder.bind(list[position] as RateHeaderViewModel)
            }
            holder is UserCommentViewHolder -> {
                // Marks the final row; with 5 items, position 4 gives true.
                val isLast = (position + 1) == list.size
                holder.bind(list[position] as RateCommentViewModel, isLast)
            }
        }
    }

    inner class WashHeaderViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        fun bind(model: RateHeaderViewModel) {
            view.apply {
                findViewById<TextView>(R.id.tvCarWashTitle).text = model.carWashName
                findViewById<TextView>(R.id.tvCarWashSubtitle).text = model.carWashAddress
                findViewById<TextView>(R.id.tvCarWashRating).text = Utils.formatRatingToString(model.avrRatingValue)
                // Picks the count phrase by number: 1 uses the singular string, 2 to 4 use their
                // own string, and everything else, such as 0, 5 or 21, uses the general string.
                when {
                    model.ratingTotalCount == 1 -> {
                        findViewById<TextView>(R.id.tvCarWashCommentsCount).text = Utils.getString(R.string.wash_comments_count_of_1_review, model.ratingTotalCount)
                    }
                    model.ratingTotalCount in 2..4 -> {
                        findViewById<TextView>(R.id.tvCarWashCommentsCount).text = Utils.getString(R.string.wash_comments_count_of_from_2_to_4_reviews, model.ratingTotalCount)
                    }
                    else -> {
                        findViewById<TextView>(R.id.tvCarWashCommentsCount).text = Utils.getString(R.string.wash_comments_count_of_reviews, model.ratingTotalCount)
                    }
                }
                // Guards against dividing by zero. Each bar gets its star count's share of all
                // ratings, so 3 five-star ratings out of 12 give 0.25. With no ratings the bars
                // are not set.
                if (model.ratingTotalCount > 0) {
                    findViewById<RateSliderView>(R.id.rsRating_5).currentOffset = model.fiveScoreCount.toFloat()/model.ratingTotalCount
                    findViewById<RateSliderView>(R.id.rsRating_4).currentOffset = model.fourScoreCount.toFloat()/model.ratingTotalCount
                    findViewById<RateSliderView>(R.id.rsRating_3).currentOffset = model.threeScoreCount.toFloat()/model.ratingTotalCount
                    findViewById<RateSliderView>(R.id.rsRating_2).currentOffset = model.twoScoreCount.toFloat()/model.ratingTotalCount
                    findViewById<RateSliderView>(R.id.rsRating_1).currentOffset = model.oneScoreCount.toFloat()/model.ratingTotalCount
                }
            }
        }
    }

    inner class UserCommentViewHolder(val view: View): RecyclerView.ViewHolder(view) {

        fun bind(model: RateCommentViewModel, isLast: Boolean) {
            // Formats dates as day.month.year, using the system language as the locale.
            val df = SimpleDateFormat("dd.MM.yyyy", Utils.getSystemLanguage())
            view.apply {
                findViewById<TextView>(R.id.tvCommentName).text = model.clientName
                findViewById<TextView>(R.id.tvCommentDate).text = df.format(model.createdAt)
                findViewById<RateView>(R.id.ratingComment).currentValue = model.rating
                findViewById<TextView>(R.id.tvCommentMessage).text = model.text
                // Holders are recycled, so both branches set the reply block's visibility; this
                // stops a reply from an earlier row showing up. Whether a reply exists is decided
                // by answerText alone.
                when {
                    model.answerText != null -> {
                        findViewById<LinearLayout>(R.id.answer_layout).visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_answer_name).text = model.answerName
                        findViewById<TextView>(R.id.tv_answer_date).text = df.format(model.answerCreatedAt)
                        findViewById<TextView>(R.id.tv_answer_text).text = model.answerText
                    }
                    else -> findViewById<LinearLayout>(R.id.answer_layout).visibility = View.GONE
                }
                when {
                    model.picId != null -> {
                        Picasso.get()
                            .load(ApiService.getPictureUrl(model.picId))
                            .placeholder(R.drawable.vector_profile_placeholder)
                            .error(R.drawable.vector_profile_placeholder)
                            .transform(PicassoCircleTransform())
                            .into(findViewById<ImageView>(R.id.ivCommentUserProfileImage))
                    }
                    else -> findViewById<ImageView>(R.id.ivCommentUserProfileImage).setImageResource(R.drawable.vector_profile_placeholder)
                }
                when {
                    isLast -> findViewById<View>(R.id.vDevider).visibility = View.INVISIBLE
                    else -> findViewById<View>(R.id.vDevider).visibility = View.VISIBLE
                }
            }
        }
    }
}
