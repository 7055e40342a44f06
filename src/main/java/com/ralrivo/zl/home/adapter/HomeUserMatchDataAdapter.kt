/*
 * Binds one match-data card per entry: a background image, a guide button label and up to three
 * text lines, each filled from a desc_texts entry chosen by its type code "10", "20" or "30". Text
 * that contains "%d" goes to a StringUtils helper together with its text_params; other text is
 * shown as it is. The setNewData overload also stores a list of MatchMainItemBean.ItemsBean, which
 * the click handler reads by adapter position. That list is expected to match the card list index
 * for index. A tap sends the user to login, to account binding or to the item's link, depending on
 * login and bind state.
 */
package com.ralrivo.zl.home.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.deepLink.InsideLinkUtils
import com.ralrivo.zl.base.model.MatchMainItemBean
import com.ralrivo.zl.base.model.UserMatchDataEntity
import com.ralrivo.zl.base.utils.ColorUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.MyHtmlTagHandler
import com.ralrivo.zl.base.utils.StringUtils
import com.ralrivo.zl.base.utils.isLogin
import com.ralrivo.zl.base.utils.login
import com.ralrivo.zl.framwork.base.adapter.BaseAdapter
import com.ralrivo.zl.user.account.AccountBindingActivity
import java.util.concurrent.TimeUnit

class HomeUserMatchDataAdapter(private val gameName: String) : BaseAdapter<UserMatchDataEntity, BaseViewHolder>(R.layout.item_match_data) {

    /**
     * lateinit is assigned only in the setNewData overload below, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dataItem :List<MatchMainItemBean.ItemsBean>
    /**
     * The item list is stored before super.setNewData runs, so it is already set when rows are
     * bound and clicked.
     */
    fun setNewData(data: MutableList<UserMatchDataEntity>?, dataItem: List<MatchMainItemBean.ItemsBean>){
        this.dataItem=dataItem
        super.setNewData(data)
    }

    @SuppressLint("CheckResult")
    override fun convert(helper: BaseViewHolder, item: UserMatchDataEntity) {
        ImageLoad.displayImage(mContext,item.main_img,helper.getView(R.id.ivBg))
        helper.setText(R.id.tvBtn,item.guide_text?.text)
        // Each entry's type decides which line it fills. A later entry with the same type
        // overwrites an earlier one, and entries with any other type are skipped.
        for (i in 0 until item.desc_texts.size){
            when(item.desc_texts[i].type){
                "10"->{
                    // For type "10", text with "%d" goes through setStringTheme with both colours
                    // set to #111111. The result is parsed as HTML, and MyHtmlTagHandler is given
                    // the "myfont" tag name.
                    if (item.desc_texts[i]?.text!!.indexOf("%d")!=-1){
                        helper.setText(R.id.FirstLine, Html.fromHtml(StringUtils.setStringTheme(item.desc_texts[i]?.text, item.desc_texts[i].text_params, Color.parseColor("#111111"), Color.parseColor("#111111")), null, MyHtmlTagHandler("myfont")))
                    }else{
                        helper.setText(R.id.FirstLine,item.desc_texts[i]?.text)
                    }

                }
                "20"-> {
                    // For type "20", empty text hides SecondLine, and non-empty text shows it
                    // again on a recycled row.
                    if (!TextUtils.isEmpty(item.desc_texts[i]?.text)){
                        helper.setGone(R.id.SecondLine,true)
                        if (item.desc_texts[i]?.text!!.indexOf("%d")!=-1){
                            helper.setText(R.id.SecondLine,StringUtils.setStringTheme2(item.desc_texts[i]?.text,item.desc_texts[i].text_params))
                        }else{
                            helper.setText(R.id.SecondLine,item.desc_texts[i]?.text)
                        }
                    }else{
                        helper.setGone(R.id.SecondLine,false)
                    }
                }
                "30"->{
                    run {
                        // ThirdLine is bold only when the user is logged in and the game is bound.
                        // Both branches set the typeface, so a reused view never keeps the style
                        // of an earlier row.
                        if (isLogin()&&item.is_game_bind==true){
                            helper.getView<TextView>(R.id.ThirdLine).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }else{
                            helper.getView<TextView>(R.id.ThirdLine).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                            // The colour uses alpha 1f, so it is fully opaque.
                            helper.setTextColor(R.id.ThirdLine,ColorUtils.getColorWithAlpha(1f,Color.parseColor("#1e1e1e")))
                        if (item.desc_texts.size>i){
                            if (item.desc_texts[i]?.text!!.indexOf("%d")!=-1){
                                // Text with "%d" but no params is shown as it is, without
                                // formatting.
                                if (item.desc_texts[i].text_params.size>0){
                                    helper.setText(R.id.ThirdLine,StringUtils.setStringTheme2(item.desc_texts[i]?.text,item.desc_texts[i].text_params))
                                }else{
                                    helper.setText(R.id.ThirdLine,item.desc_texts[i]?.text)
                                }
                            }else{
                                helper.setText(R.id.ThirdLine,item.desc_texts[i]?.text)
                            }
                        }
                        else{
                            helper.setText(R.id.ThirdLine,item.desc_texts[i]?.text)
                        }
                    }
                }
            }
        }
        helper.itemView.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // If not logged in, the tap opens login. If logged in but not bound, it opens
            // AccountBindingActivity. If logged in and bound, it follows item.link. throttleFirst
            // lets through one tap per second.
            if (isLogin()){
                if (item.is_game_bind){
                    InsideLinkUtils.parseIntent(mContext, item.link)
                } else{
                    AccountBindingActivity.startActivity(mContext)
                }
            }else{
                login(mContext as Activity, null)
            }
            //埋点
            val map = HashMap<String, Any>()
            map["game_type"] = gameName
            // Reads dataItem at the row's current adapter position, so dataItem must hold at least
            // as many items as the card list.
            map["data_id"] = dataItem[helper.adapterPosition].component_id

        }

    }
}
