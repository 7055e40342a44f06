/*
 * Lists the device's images newest first in a three-column grid and keeps the user's selection in
 * tap order. onInitData fills images from the MediaStore query, and the adapter draws each cell
 * from images and picked together. Each tap goes through toggle, which changes picked, redraws the
 * grid and refreshes the Done label. updateDone reads tvDone, so it may only run after onInitView
 * has assigned it.
 */
package com.ralrivo.zl.user.setting.photo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.utils.showErrorToast

/**
 * Picks up to "extra_nums" pictures (default 1) from the device's images, newest first. "Done"
 * finishes with RESULT_OK and the picked paths, in the order picked, as the string list "data";
 * back finishes with RESULT_CANCELED.
 */
class PickOrTakeImageActivity : BaseActivity() {

    /**
     * Lazy, so the intent is read on first use; a missing extra gives 1, and 0 or a negative value
     * is raised to 1, so toggle always allows at least one pick.
     */
    private val maxNums by lazy { intent.getIntExtra("extra_nums", 1).coerceAtLeast(1) }
    /**
     * Grid contents in query order; onInitData replaces them as a whole.
     */
    private val images = ArrayList<String>()
    /**
     * Selected paths in tap order; toggle adds a path only when it is absent, so no path appears
     * twice.
     */
    private val picked = ArrayList<String>()
    private lateinit var tvDone: TextView

    override fun getContentResource(): Int = R.layout.user_activity_pick_image

    override fun onInitView(savedInstanceState: Bundle?) {
        tvDone = findViewById(R.id.tvDone)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        tvDone.setOnClickListener {
            // The result is a new list built from picked, in the order the images were tapped.
            setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("data", ArrayList(picked)))
            finish()
        }
        val rv = findViewById<RecyclerView>(R.id.rvImages)
        rv.layoutManager = GridLayoutManager(this, 3)
        rv.adapter = adapter
        // Nothing is picked yet, so Done starts disabled with a count of 0.
        updateDone()
    }

    override fun onInitData() {
        images.clear()
        images.addAll(queryImages())
        adapter.notifyDataSetChanged()
        // Also shown when the query threw SecurityException, since that leaves the list empty.
        findViewById<View>(R.id.tvEmpty).visibility = if (images.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Reads the file path column of every external image, sorted by DATE_ADDED descending; a null
     * cursor gives an empty list.
     */
    private fun queryImages(): List<String> {
        val paths = ArrayList<String>()
        try {
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA), null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { c ->
                while (c.moveToNext()) {
                    // Rows with a null path are skipped, so grid positions need not match cursor
                    // rows.
                    c.getString(0)?.let { paths.add(it) }
                }
            }
        } catch (e: SecurityException) {
            // Without the storage permission the list stays empty.
        }
        return paths
    }

    /**
     * Unpicking is always allowed, even at the limit; with maxNums 3 and three picked, tapping a
     * fourth image only shows the toast, while tapping a picked one drops the count to 2.
     */
    private fun toggle(path: String) {
        if (picked.contains(path)) {
            picked.remove(path)
        } else if (picked.size >= maxNums) {
            showErrorToast("最多选择${maxNums}张图片")
            return
        } else {
            picked.add(path)
        }
        // The whole grid is rebound because every cell's check mark depends on picked.
        adapter.notifyDataSetChanged()
        updateDone()
    }

    private fun updateDone() {
        tvDone.isEnabled = picked.isNotEmpty()
        // With 2 of 9 picked the count part reads (2/9).
        tvDone.text = "完成(${picked.size}/$maxNums)"
    }

    private val adapter = object : RecyclerView.Adapter<ImageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder =
            ImageHolder(LayoutInflater.from(parent.context).inflate(R.layout.user_recycle_item_pick_image, parent, false))

        override fun getItemCount(): Int = images.size

        // The click listener is set again on each bind, so a recycled cell toggles the path now at
        // its position.
        override fun onBindViewHolder(holder: ImageHolder, position: Int) {
            val path = images[position]
            ImageLoad.displayImage(this@PickOrTakeImageActivity, path, holder.ivImage)
            holder.ivCheck.setImageResource(if (picked.contains(path)) R.drawable.icon_list_selected else R.drawable.icon_list_unselect)
            holder.itemView.setOnClickListener { toggle(path) }
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivImage: ImageView = view.findViewById(R.id.ivImage)
        val ivCheck: ImageView = view.findViewById(R.id.ivCheck)
    }
}
