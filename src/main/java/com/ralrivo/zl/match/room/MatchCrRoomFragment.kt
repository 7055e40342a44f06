package com.ralrivo.zl.match.room

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchCROpponentInfoBean
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.SpanUtils
import com.ralrivo.zl.component.dialog.VDialog
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.dp2px
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.match.adapter.MatchCRCardListAdapter
import com.ralrivo.zl.match.vm.MatchRoomVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.match_fragment_cr_room.*
import java.util.concurrent.TimeUnit

class MatchCrRoomFragment : BaseFragment() {
    companion object {
        /**
         * The Bundle keys here are the ones onInitView reads back; remainingTime is in seconds,
         * since countDown ticks once per second.
         */
        fun newInstance(league_id: String, remainingTime: Long): MatchCrRoomFragment {
            val args = Bundle().apply {
                putString("arg_param_item_id", league_id)
                putLong("arg_param_item_id2", remainingTime)
            }
            return MatchCrRoomFragment().apply {
                arguments = args
            }
        }
    }

    val dialog by lazy { FProgressDialog() }
    /**
     * ViewModelProviders.of(this) scopes the view model to this fragment rather than to its
     * activity.
     */
    val vm by lazy {
        ViewModelProviders.of(this).get(MatchRoomVM::class.java)
    }
    private var opponentInfo: MatchCROpponentInfoBean? = null
    private var vDialog: VDialog? = null

    private var league_id: String = ""

    /**
     * Seconds left: the 45 default is replaced by the argument in onInitView, and countDown
     * overwrites it on every tick.
     */
    private var remainingTime: Long = 45

    override fun getContentResource(): Int {
        return R.layout.match_fragment_cr_room
    }

    override fun registerEvent() {

    }

    override fun onInitView(savedInstanceState: Bundle?) {
        top_text.setText(SpanUtils.matcherSearchText(Color.parseColor("#24bcbe"), "倒计时结束未在游戏内接受对战，将判负", "将判负"))
        Log.e("MatchCrRoomFragment", "onInitView")
        league_id = arguments?.getString("arg_param_item_id") ?: ""
        // getLong yields 0 when the key is missing, so a fragment built without newInstance goes
        // down the zero branch below.
        remainingTime = arguments?.getLong("arg_param_item_id2") ?: 0L


        if (remainingTime == 0L) {
            popTo(MatchCrHallFragment::class.java, false)
        }

        // throttleFirst passes the first click and drops any others within one second, so a double
        // tap cannot launch twice. Until the tips dialog saves the flag, a press shows that dialog
        // instead of launching.
        val disposable = btnNext.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (!SPFactory.getFixSp().getBoolean("pk_into_match_room_first", false)) {
                showTipsDialog()
            } else {
                try {
                    val intent =
                        Intent(Intent.ACTION_VIEW, Uri.parse("clashroyale://"))
                    intent.flags = 0
                    startActivity(intent)


                } catch (e: Exception) {
                    // Reached when startActivity throws, for example an ActivityNotFoundException
                    // when nothing handles the clashroyale scheme.
                    VDialog.Builder(activity)
                        .widthPadding(41.dp2px)
                        .subTitle(getString(R.string.va_dialog_cr))
                        .mainButton(getString(R.string.confirm)).cancelButton(getString(R.string.cancle)).build().show()

                }
            }

        }
        addSubscription(disposable)

        //开始倒计时
        countDown(remainingTime)

    }

    override fun onInitData() {
        // The request is sent before observing; LiveData hands its latest value to an observer
        // once it is registered and active, so an early result still reaches bindOpponentInfo.
        vm.getOpponentInfo(league_id)
        vm.opponentInfo.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    opponentInfo = it.data!!
                    bindOpponentInfo(opponentInfo)

                }
                is FailCase -> {
                    showErrorToast(it.msg!!)
                }

                else -> {}
            }

        })
    }

    private fun bindOpponentInfo(bean: MatchCROpponentInfoBean?) {
        ImageLoad.displayImage(activity!!, bean?.clan_icon_url, R.mipmap.icon_cr_tribe, iv_logo)
        tv_name.text = bean?.player_name
        tv_label.text = bean?.clan_name
        tv_mmr.text = bean?.trophy_value.toString()

        // isNullOrEmpty is true both when bean is null and when the list is empty, so either case
        // hides the deck card section.
        if (bean?.recent_deck_list.isNullOrEmpty()) {
            cl_card.setVisibleOrGone(false)
        } else {
            cl_card.setVisibleOrGone(true)
            // A new layout manager and adapter are created on each call, so each successful
            // response replaces the shown list rather than appending to it.
            rv.layoutManager = LinearLayoutManager(activity)
            val adapter = MatchCRCardListAdapter()

            rv.adapter = adapter
            adapter.setNewData(bean?.recent_deck_list)
        }

    }


    /**
     * Counts down from the field value, which equals the argument here. With 45 the ticks show 45s
     * down to 0s, one per second starting at once, and completion shows the match-started text.
     */
    fun countDown(remainingTime: Long) {
        // intervalRange emits this.remainingTime + 1 values starting at 0 with no initial delay;
        // with 45 that is 46 ticks, 0 through 45, spread over 45 seconds and observed on the main
        // thread before views are touched.
        val disposable =
            Observable.intervalRange(0L, this.remainingTime + 1, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The lambda reads the parameter, not the field, so overwriting the field
                        // does not shift later values: with 45, tick 10 gives 35 and tick 45 gives
                        // 0.
                        Log.e("endDuration", "remainingTime  " + (remainingTime - it))
                        this.remainingTime = (remainingTime - it)
                        tv_count_down.text = "${this.remainingTime}s"
                        if (this.remainingTime.toInt() == 0) {
                            tv_count_down.text = "比赛已经开始！"
                            timeDownStr.setVisibleOrGone(false)
                        }

                    }, {

                    },
                    {
                        // The zero tick has already set this same state, so completion repeats it.
                        tv_count_down.text = "比赛已经开始！"
                        timeDownStr.setVisibleOrGone(false)

                    })
        addSubscription(disposable)

    }

    @SuppressLint("SetTextI18n")
    private fun showTipsDialog() {
        vDialog = VDialog.Builder(activity)
            .subTitle("游戏内结束对战后，需返回app匹配下一场对战")
            .widthPadding(46.dp2px)
            .mainButton("我知道了").onMainButtonClick(object : VDialog.OnMainButtonListener {
                override fun onMainButtonClicked() {
                    // Saving the flag makes every later btnNext press launch the game directly,
                    // skipping this dialog.
                    SPFactory.getFixSp().edit().run {
                        putBoolean("pk_into_match_room_first", true)
                        apply()
                    }
                    vDialog?.dismiss()
                    try {


                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse("clashroyale://"))
                        intent.flags = 0
                        startActivity(intent)


                    } catch (e: Exception) {
                        VDialog.Builder(activity)
                            .widthPadding(41.dp2px)
                            .subTitle(getString(R.string.va_dialog_cr))
                            .mainButton(getString(R.string.confirm)).cancelButton(getString(R.string.cancle)).build().show()

                    }

                }

            }).build()
        vDialog?.show()

    }


    /**
     * Always returns true, reporting every back press as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        return true
    }


}
