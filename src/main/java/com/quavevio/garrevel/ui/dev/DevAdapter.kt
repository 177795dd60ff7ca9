/*
 * Binds a replaceable list of MenuItems to rows that are each a single TextView, and turns taps
 * into a hot stream. Taps go into a PublishSubject exposed as an Observable, so only subscribers
 * present at tap time see them.
 */
package com.quavevio.garrevel.ui.dev

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quavevio.garrevel.R
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * One row per menu item; a tapped row's item is emitted by itemClicks.
 */
class DevAdapter : RecyclerView.Adapter<DevAdapter.ViewHolder>() {

    class ViewHolder(val titleView: TextView) : RecyclerView.ViewHolder(titleView)

    private var items: List<MenuItem> = emptyList()
    private val clicks = PublishSubject.create<MenuItem>()

    fun setItems(items: List<MenuItem>) {
        this.items = items
        /**
         * Refreshes the whole list, so any change rebinds every row.
         */
        notifyDataSetChanged()
    }

    fun itemClicks(): Observable<MenuItem> = clicks

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.dev_menu_item, parent, false) as TextView
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        // The listener holds this position's item and is replaced on each bind, so recycled rows
        // report their current item.
        holder.titleView.setOnClickListener { clicks.onNext(item) }
    }
}
