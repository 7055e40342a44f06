/*
 * Data binding adapters that attach a fragment pager adapter to a ViewPager, switch view
 * visibility from boolean layout attributes, set a RecyclerView adapter, and accept an image URL.
 */
package com.ralrivo.zl.framwork.base.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.growingio.android.sdk.autoburry.VdsAgent
import com.ralrivo.zl.framwork.base.adapter.BindingFragmentPagerAdapter

/**
 * Because requireAll is false, binding may call this with only some of the attributes set, and a
 * missing fragmentManager throws. The pager adapter is created on the first call and reused after
 * that, so later item or title changes only replace its lists.
 */
@BindingAdapter(value = ["fragmentManager", "items", "titles"], requireAll = false)
fun ViewPager.setAdapter(manager: FragmentManager?, items: List<Fragment>, titles: List<CharSequence>) {
    if (manager == null) {
        throw IllegalArgumentException("manager must not be null")
    }
    var adapter = this.adapter as BindingFragmentPagerAdapter?
    if (adapter == null) {
        adapter = BindingFragmentPagerAdapter(manager)
        this.adapter = adapter
    }
    adapter.setItems(items)
    adapter.setPageTitles(titles)
}

@set:BindingAdapter("bind:visibleOrGone")
var View.visibleOrGone: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
        // Reports the visibility value to VdsAgent after it has been applied.
        VdsAgent.onSetViewVisibility(this, visibility)
    }

@set:BindingAdapter("bind:visibleOrInvisible")
var View.visibleOrInvisible: Boolean
    get() = this.visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.INVISIBLE
        VdsAgent.onSetViewVisibility(this, visibility)
    }


@BindingAdapter("bind:adapter")
fun RecyclerView.setAdapter(adapter: RecyclerView.Adapter<*>) {
    setAdapter(adapter)
}

/**
 * Binding for an image URL; currently does nothing.
 */
@BindingAdapter("bind:imageUrl")
fun ImageView.setImageUrl(url: String?) {
}
