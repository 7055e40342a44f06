/*
 * Shows navigation entries from MainVM in a four-column grid, lets the user toggle them on and
 * off, and sends the ids of the picked entries back through the view model. Selection is tracked
 * in two places: the adapter's isSelected flags, keyed by position, and selectDatas, which holds
 * the beans in the order they were picked. Both are reset whenever a new list arrives. Each exit
 * path here goes through onBackPressedSupport, which also writes a flag to shared preferences.
 */
package com.ralrivo.zl.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.ralrivo.zl.R
import com.ralrivo.zl.base.model.FavoriteSavorEntity
import com.ralrivo.zl.base.model.SavorNavigationBean
import com.ralrivo.zl.component.fragmentdialog.FProgressDialog
import com.ralrivo.zl.component.pick.listeners.OnItemPickListener
import com.ralrivo.zl.framwork.base.ui.BaseActivity
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import com.ralrivo.zl.main.adapter.GameSavorAdapter
import com.ralrivo.zl.main.vm.MainVM
import java.util.concurrent.TimeUnit

class SavorManagerActivity : BaseActivity() {

    val vm: MainVM by lazy { ViewModelProviders.of(this).get(MainVM::class.java) }
    val dialog: FProgressDialog by lazy { FProgressDialog() }

    private lateinit var mAdapter: GameSavorAdapter
    /**
     * Pick order is kept here, and it becomes the order of the ids sent on confirm.
     */
    private var selectDatas = mutableListOf<SavorNavigationBean>()
    private var savorList = mutableListOf<SavorNavigationBean>()

    override fun getContentResource(): Int {
        return R.layout.tournament_activity_savor_manager
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        mAdapter = GameSavorAdapter()
        val manager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rv).layoutManager = manager
        findViewById<RecyclerView>(R.id.rv).adapter = mAdapter
    }

    override fun onInitData() {
        vm.getSavorNavigation()

        vm.mSavorList.observe(this, Observer {

            if (it is LoadSuccessStatus) {

                savorList.clear()
                // Clearing the picks and setting the flag false for each index from 0 to size-1
                // keeps both selection records in step with the fresh list; a null data or
                // isSelected throws through the !!.
                selectDatas.clear()
                savorList.addAll(it.data!!)

                for (i in 0 until it.data!!.size) {
                    mAdapter.isSelected!![i] = false
                }

                mAdapter.setNewData(savorList)

            } else if (it is LoadFailStatus) {

            }

        })

        vm.mSaveCase.observe(this, Observer {
            when (it) {
                is SuccessCase -> {
                    onBackPressedSupport()
                }
                is FailCase -> {
                    onBackPressedSupport()
                }
                else -> {}
            }
        })

        mAdapter.setOnItemClickLitener(object : OnItemPickListener<SavorNavigationBean> {
            override fun onItemPicked(position: Int, bean: SavorNavigationBean) {

                // The add-or-remove choice reads the flag before it is flipped below, so the list
                // and the flag change together; for example, a first tap on position 2 adds the
                // bean and sets flag 2 true, and a second tap removes it and sets it false.
                if (mAdapter.isSelected?.get(position)!=true) {
                    selectDatas.add(bean)
                } else {
                    selectDatas.remove(bean)
                }
                // A missing entry counts as unselected
                mAdapter.isSelected!![position] = mAdapter.isSelected!![position] != true
                mAdapter.notifyItemChanged(position)
            }
        })

        // throttleFirst passes the first click and drops any further clicks in the next second, so
        // a double tap acts once.
        findViewById<TextView>(R.id.tvPass).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            onBackPressedSupport()

        }

        findViewById<TextView>(R.id.tvEnter).clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            // With picks, leaving waits for the save result delivered through mSaveCase, and the
            // screen closes on success or failure; with no picks it leaves at once without calling
            // the view model.
            if (selectDatas.size > 0) {

                val list = mutableListOf<String>()
                for (i in 0 until selectDatas.size) {
                    // Every picked bean needs a non-null base_navi_id, or the !! throws.
                    list.add(selectDatas[i].base_navi_id!!)
                }

                var entity = FavoriteSavorEntity()
                entity.base_navi_ids = list

                vm.sortSavarNavigation(entity)

            } else {

                onBackPressedSupport()

            }

        }
    }

    override fun onBackPressedSupport() {
        // The flag is set true after super runs on every exit through this method;
        // SharedPreferences apply() updates memory at once and writes to disk in the background.
        super.onBackPressedSupport()

        SPFactory.getFixSp().edit().apply {
            putBoolean("pk_savor_manager_first", true)
            apply()
        }
    }

    companion object {
        /**
         * No extras are passed; the screen loads its own data in onInitData.
         */
        fun startActivity(context: Context) {
            Intent(context, SavorManagerActivity::class.java).let {
                context.startActivity(it)
            }
        }

    }
}
