package com.lanrania.lib_base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * What a list shows: its layout manager, how a row binds its item and what a row tap does.
 */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    /**
     * When this is null, bindAdapter leaves the list's current layout manager in place.
     */
    var layoutManger: RecyclerView.LayoutManager? = null
    internal var bindView: ((VB, T, Int) -> Unit)? = null
    internal var itemClick: ((VB, T, Int) -> Unit)? = null

    fun onBindView(block: (VB, T, Int) -> Unit) {
        bindView = block
    }

    fun onItemClick(block: (VB, T, Int) -> Unit) {
        itemClick = block
    }
}

/**
 * A RecyclerView adapter whose rows are view bindings made by inflate.
 */
class ViewBindAdapter<T, VB : ViewBinding>(
    private val config: BindViewAdapterConfig<T, VB>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> VB
) : RecyclerView.Adapter<ViewBindAdapter.Holder<VB>>() {
    /**
     * Replaced whole by submitList. It starts empty, so the list shows no rows until the first
     * submit.
     */
    private var items: List<T> = emptyList()

    class Holder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    fun submitList(list: List<T>) {
        items = list
        // Every row is redrawn, because no diff is made between the old list and the new one.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<VB> =
        Holder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder<VB>, position: Int) {
        val item = items[position]
        // A row with no bindView block stays as it was inflated.
        config.bindView?.invoke(holder.binding, item, position)
        holder.itemView.setOnClickListener {
            // The item is the one captured at bind time, but the position is read at tap time. It
            // can be NO_POSITION while the row is being removed.
            config.itemClick?.invoke(holder.binding, item, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount() = items.size
}

/**
 * Sets up this list from config; rows are inflated through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
inline fun <T, reified VB : ViewBinding> RecyclerView.bindAdapter(config: BindViewAdapterConfig<T, VB>): ViewBindAdapter<T, VB> {
    // Reified VB lets this look the method up on the generated binding class. It throws
    // NoSuchMethodException if VB has no such static method.
    val inflateMethod = VB::class.java.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    )
    val adapter = ViewBindAdapter(config) { inflater, parent, attach ->
        inflateMethod.invoke(null, inflater, parent, attach) as VB
    }
    config.layoutManger?.let { layoutManager = it }
    this.adapter = adapter
    return adapter
}
