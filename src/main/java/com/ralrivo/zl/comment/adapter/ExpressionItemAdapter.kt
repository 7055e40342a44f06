/*
 * Supplies the cells of an emoji grid from an array of EmojiBean, inflating the delete-button
 * layout at the final position and a single text cell elsewhere. Every call inflates a new view
 * and ignores convertView.
 */
package com.ralrivo.zl.comment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.ralrivo.zl.R
import com.ralrivo.zl.comment.model.EmojiBean

class ExpressionItemAdapter : ArrayAdapter<EmojiBean> {

    constructor(context: Context, objects: Array<EmojiBean>) : super(context, R.layout.emoji_gv_item, objects){}

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // The last cell is always the delete button
        if (position == count - 1) {
            view = LayoutInflater.from(context).inflate(
                R.layout.emoji_gv_delete_item,
                parent, false
            )
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.emoji_gv_item, parent, false)
            val view1 = view.findViewById<TextView>(R.id.tv_expression)
            val item = getItem(position);
            // emotion holds the hex code point of the emoji
            val cs = Character.toChars(Integer.parseInt(item?.emotion, 16));
            view1.setText(String(cs));
        }
        return view;
    }
}
