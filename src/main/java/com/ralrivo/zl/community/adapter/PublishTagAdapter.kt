/*
 * Builds the views for a list or grid of publish tags backed by tagList. Each view shows the tag
 * name wrapped in hash signs and is styled by the tag's isChoosed flag. tagList is a var, so a
 * caller can replace it, and getCount reads its current size on each call.
 */
package com.ralrivo.zl.community.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.NavigationBean

class PublishTagAdapter (val context:Context, var tagList: List<NavigationBean>):BaseAdapter() {

    @SuppressLint("ViewHolder","SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        // A new view is inflated on every call and convertView is not reused, so each call starts
        // from the layout's default styling.
        val view = inflater.inflate(R.layout.layout_publish_nav_tag_item, parent, false)
        val tagName = view.findViewById<TextView>(R.id.tv_tag_name)

        // For example, a name of "abc" is shown as "#abc#".
        tagName.text = "#"+tagList[position].name+"#"
        // Both branches set the typeface, text color and background, so each view gets one
        // complete style. Chosen tags are bold white text on the 1e1e1e shape, and other tags are
        // normal dark text on the eeefef shape.
        if (tagList[position].isChoosed){
            tagName.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            tagName.setTextColor(ContextCompat.getColor(context, R.color.white))
            tagName.setBackgroundResource(R.drawable.shape_radius_normal_1e1e1e)
        }else{
            tagName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
            tagName.setTextColor(ContextCompat.getColor(context, R.color.color_1E1E1E))
            tagName.setBackgroundResource(R.drawable.shape_radius_normal_eeefef)
        }

        return view
    }

    override fun getCount(): Int {
        return tagList.size
    }

    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }
}
