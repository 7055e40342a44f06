/*
 * Shows a player's own result for one match. newInstance packs the league and match ids into
 * arguments, and onInitView reads them back and wires the next and back buttons. onInitData asks
 * this fragment's view model for the result and observes it: success fills rank, map and stats
 * through bindInfo, and failure shows an error toast. Leaving pops to MatchPaoPaoHallFragment and
 * then, after a short delay, asks the activity's view model to reload that league's match status.
 */
package com.ralrivo.zl.match.room

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jakewharton.rxbinding3.view.clicks
import com.makeramen.roundedimageview.RoundedImageView
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.MatchWepopSelfBean
import com.ralrivo.zl.base.utils.DateFormatUtils
import com.ralrivo.zl.base.utils.ImageLoad
import com.ralrivo.zl.base.utils.StatusUtils
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.framwork.base.binding.setVisibleOrGone
import com.ralrivo.zl.framwork.base.ui.BaseFragment
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.showErrorToast
import com.ralrivo.zl.match.vm.MatchPaoPaoRoomVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class MatchPaoPaoResultFragment : BaseFragment() {

    /**
     * Filled from arguments in onInitView and stays empty when the argument is absent; it is
     * reused on back to refresh the league's status.
     */
    private var league_id = ""
    private var match_id = ""

    /**
     * Activity-scoped view model, separate from vm below; it is set in onAttach so it is ready
     * before any back press.
     */
    private lateinit var mainVm: MatchPaoPaoRoomVM

    override fun getContentResource(): Int {
        return R.layout.match_fragment_paopao_result
    }

    val dialog: FProgressDialog by lazy { FProgressDialog() }
    /**
     * Scoped to this fragment, so it holds only this screen's result request and its LiveData.
     */
    val vm: MatchPaoPaoRoomVM by lazy {
        ViewModelProviders.of(this).get(MatchPaoPaoRoomVM::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is hosted by any other activity.
        mainVm = (activity as MatchPaoPaoRoomDetailActivity).vm
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        Log.e("MatchCrRoomFragment", "onInitView")

        // These keys must match the ones written in newInstance.
        league_id = arguments?.getString("arg_param_item_id") ?: ""
        match_id = arguments?.getString("arg_param_item_id2") ?: ""

        // throttleFirst drops further taps within one second, so a double tap triggers only one
        // pop.
        addSubscription(requireView().findViewById<TextView>(R.id.btnNext).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onBackPressedSupport()
            })

        addSubscription(requireView().findViewById<ImageView>(R.id.iv_back).clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                onBackPressedSupport()
            })

    }

    override fun onInitData() {

        vm.getWepopMatchSelf(league_id, match_id)

        // The request is started on the line above, and this observer receives its result when the
        // LiveData posts it, tied to the fragment's lifecycle.
        vm.wepopMatchSelfCase.observe(this, Observer {
            // Null values are ignored, and so are success cases carrying no data, which leaves the
            // layout as inflated.
            it ?: return@Observer

            if (it is SuccessCase) {
                it.data?.let { data -> bindInfo(data) }
            } else if (it is FailCase) {
                showErrorToast(it.msg)
            }
        })

    }

    fun bindInfo(bean: MatchWepopSelfBean) {

        // Ranks 1 to 3 show a medal image with a fixed label. Rank 0 hides every rank view but the
        // label. Any other value hides the image and shows the numeric rank views instead.
        when(bean.player_rank){
            0 ->{
                requireView().findViewById<TextView>(R.id.tv_rank_name).text = "未完成"
                requireView().findViewById<ImageView>(R.id.iv_rank).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.tv_rank).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.tv_rank_st).setVisibleOrGone(false)
            }
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_rank_name).text = "第一名"
                requireView().findViewById<ImageView>(R.id.iv_rank).setImageResource(R.mipmap.icon_wepop_first)
                requireView().findViewById<ImageView>(R.id.iv_rank).setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.tv_rank).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.tv_rank_st).setVisibleOrGone(false)
            }
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_rank_name).text = "第二名"
                requireView().findViewById<ImageView>(R.id.iv_rank).setImageResource(R.mipmap.icon_wepop_second)
                requireView().findViewById<ImageView>(R.id.iv_rank).setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.tv_rank).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.tv_rank_st).setVisibleOrGone(false)
            }
            3 -> {
                requireView().findViewById<TextView>(R.id.tv_rank_name).text = "第三名"
                requireView().findViewById<ImageView>(R.id.iv_rank).setImageResource(R.mipmap.icon_wepop_third)
                requireView().findViewById<ImageView>(R.id.iv_rank).setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.tv_rank).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.tv_rank_st).setVisibleOrGone(false)
            }
            else -> {

                // The label comes from StatusUtils.num at index rank plus one: for rank 5 it reads
                // entry 6, while tv_rank shows the plain number 5.
                requireView().findViewById<TextView>(R.id.tv_rank_name).text = "第${StatusUtils.num[bean.player_rank+1]}名"
                requireView().findViewById<TextView>(R.id.tv_rank).text = "${bean.player_rank}"
                requireView().findViewById<ImageView>(R.id.iv_rank).setVisibleOrGone(false)
                requireView().findViewById<TextView>(R.id.tv_rank).setVisibleOrGone(true)
                requireView().findViewById<TextView>(R.id.tv_rank_st).setVisibleOrGone(true)
            }
        }

        // activity!! throws if this runs after the fragment is detached; the default map drawable
        // is passed alongside the URL.
        ImageLoad.displayImage(
            activity!!, bean.map_image_url,
            R.mipmap.bg_wepop_map_default, requireView().findViewById<RoundedImageView>(R.id.iv_map)
        )
        requireView().findViewById<TextView>(R.id.tv_map_name).text = bean.map_name
        // Each stat falls back to "-" when the server omits it; speeds get a km/h suffix, so 32.5
        // becomes "32.5 km/h".
        requireView().findViewById<TextView>(R.id.tv_time).text = if (bean.finish_tms != null) DateFormatUtils.formatFinishTime(bean.finish_tms!!) else "-"
        requireView().findViewById<TextView>(R.id.tv_avg_speed).text = if (bean.avg_speed != null) "${bean.avg_speed} km/h" else "-"
        requireView().findViewById<TextView>(R.id.tv_max_speed).text =
            if (bean.max_speed != null) "${bean.max_speed} km/h" else "-"
        requireView().findViewById<TextView>(R.id.tv_count).text = if (bean.skills != null) "${bean.skills} 次" else "-"

    }

    override fun registerEvent() {
    }

    override fun onBackPressedSupport(): Boolean {
        popTo(MatchPaoPaoHallFragment::class.java, false)
        // The status reload runs 50 ms after the pop, on the main thread, so it follows the pop
        // rather than running inside the back-press handling.
        Observable.just("").delay(50, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                mainVm.getCRMatchStatus(league_id)
            }
        // Returning true marks the back press as handled here.
        return true
    }

    companion object {

        /**
         * Builds the fragment with both ids stored as string arguments, which onInitView reads
         * back under the same keys.
         */
        fun newInstance(league_id: String, match_id: String): MatchPaoPaoResultFragment {
            val fragment = MatchPaoPaoResultFragment()
            val args = Bundle()
            args.putString("arg_param_item_id", league_id)
            args.putString("arg_param_item_id2", match_id)
            fragment.arguments = args
            return fragment
        }

    }

}
