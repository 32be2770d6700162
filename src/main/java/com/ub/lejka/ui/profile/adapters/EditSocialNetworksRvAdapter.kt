/*
 * Shows a list of social networks in a RecyclerView, using one of two row layouts depending on
 * whether each entry is already linked. getItemViewType reads the item's isBinded flag and returns
 * a view-type code, onCreateViewHolder inflates the matching layout for that code, and
 * onBindViewHolder hands the item to whichever holder class it got. Linked rows show the network
 * name, the account email and a delete icon. Unlinked rows show an "add" prompt. Both kinds of
 * holder send clicks to the same inherited onItemClickListener.
 */
package com.ub.lejka.ui.profile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ub.lejka.R
import com.ub.lejka.di.services.user.models.SocialNetworkType
import com.ub.lejka.di.services.user.models.SocialNetworkViewModel
import com.ub.lejka.ui.base.adapters.BaseAdapter
import com.ub.lejka.utils.Utils

/**
 * The list is indexed directly by adapter position in getItemCount, getItemViewType and
 * onBindViewHolder, so its size and order decide what every row shows.
 */
class EditSocialNetworksRvAdapter(val socialNetworkList: List<SocialNetworkViewModel>) : BaseAdapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view-type codes passed between getItemViewType and onCreateViewHolder; the two
     * must stay in step.
     */
    companion object {
        private const val BINDED = 0
        private const val UNBINDED = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any code other than BINDED, including UNBINDED, gets the not-linked layout.
        if (viewType == BINDED) {
            return BindedSocialNetworkViewHolder(
                LayoutInflater
                .from(parent.context)
                .inflate(R.layout.rv_binded_social_network, parent, false)
            )
        } else {
            return NotIncludedSocialNetworkViewHolder(
                LayoutInflater
                .from(parent.context)
                .inflate(R.layout.rv_not_binded_social_network, parent, false)
            )
        }
    }

    override fun getItemCount(): Int = socialNetworkList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = socialNetworkList[position] ?: return
        // The holder class always matches the item's type, because onCreateViewHolder built it
        // from the code that getItemViewType returned for that position.
        when (holder) {
            is BindedSocialNetworkViewHolder -> {
                holder.bind(item)
            }
            is NotIncludedSocialNetworkViewHolder -> {
                holder.bind(item)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = socialNetworkList[position] ?: return UNBINDED
        return when {
            // For example, an entry with isBinded = true gets the linked row with the delete icon,
            // and one with false gets the add row.
            item.isBinded -> {
                BINDED
            }
            else -> {
                UNBINDED
            }
        }
    }

    /**
     * Row for a network that is already linked: it shows the icon, the network name and the email,
     * and its delete icon is clickable.
     */
    inner class BindedSocialNetworkViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val tvNetworkType: TextView = view.findViewById(R.id.tv_social_network_type)
        private val tvNetworkEmail: TextView = view.findViewById(R.id.tv_social_network_user_email)
        private val ivIcon: ImageView = view.findViewById(R.id.iv_social_network_binded_icon)
        private val ivDeleteButton: ImageView = view.findViewById(R.id.iv_social_network_delete)

        init {
            // Only the delete icon gets the listener, so taps elsewhere on the row are not
            // reported.
            ivDeleteButton.setOnClickListener(this)
        }

        fun bind(model: SocialNetworkViewModel) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.resId))
            // Display names are fixed literals and not string resources, unlike the add-prompt
            // texts in the other holder.
            tvNetworkType.text = when (model.type) {
                SocialNetworkType.VK -> "Vk"
                SocialNetworkType.FB -> "Facebook"
                SocialNetworkType.OK -> "Ok"
                SocialNetworkType.INSTAGRAM -> "Instagram"
            }
            // An empty email shows the placeholder string. A null email takes the false branch, so
            // the TextView gets null and appears blank.
            tvNetworkEmail.text = when (model.email?.isEmpty() == true) {
                true -> Utils.getString(R.string.fragment_user_social_network_empty_email)
                false -> model.email
            }
        }

        override fun onClick(v: View) {
            // Both holders report through the same listener and pass the tapped view, so the
            // listener can tell a delete tap from an add tap by that view.
            onItemClickListener?.onClick(v, adapterPosition)
        }

    }

    /**
     * Row for a network that is not linked yet: it shows the icon and a per-network "add" prompt,
     * and its whole add frame is clickable.
     */
    inner class NotIncludedSocialNetworkViewHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        private val ivIcon: ImageView = view.findViewById(R.id.iv_social_network_not_included_icon)
        private val tvAddNetwork: TextView = view.findViewById(R.id.tv_social_network_add_network)
        private val flAddNetwork: FrameLayout = view.findViewById(R.id.fl_add_social_network)

        init {
            flAddNetwork.setOnClickListener(this)
        }

        fun bind(model: SocialNetworkViewModel) {
            ivIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, model.resId))
            // Each network type picks its own prompt resource, which Utils.getString then turns
            // into text.
            tvAddNetwork.text = Utils.getString(when (model.type) {
                SocialNetworkType.VK -> R.string.fragment_add_social_network_vk
                SocialNetworkType.FB -> R.string.fragment_add_social_network_fb
                SocialNetworkType.OK -> R.string.fragment_add_social_network_ok
                SocialNetworkType.INSTAGRAM -> R.string.fragment_add_social_network_instagram
            })
        }

        override fun onClick(v: View) {
            onItemClickListener?.onClick(v, adapterPosition)
        }

    }

}
