/*
 * Shows an AMap map with a keyword search box and a result list, and lets the user pick one place
 * and send it back. Map and search work live in ActPoiSearchPresenter, which calls back into
 * onPoiSearched with results and onMarkClickResult on a marker tap. Choosing a list item enables
 * the submit button, and starting a new search disables it again. Submit posts the checked PoiItem
 * on EventBus under "PoiSearch" and closes the screen. Each lifecycle callback is forwarded to the
 * MapView with the same id.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.BaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.amap.api.maps.MapView
import com.amap.api.services.core.PoiItem
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.ActPoiSearchRecAdapter
import com.jalvilia.ueactivity.ui.presenter.ActPoiSearchPresenter

import org.greenrobot.eventbus.EventBus

class ActPoiSearchActivity : BaseActivity<ActPoiSearchPresenter>() {

    //适配器
    private lateinit var mAdapter: ActPoiSearchRecAdapter

    override fun getRootViewId(): Int = R.layout.activity_act_poi_search

    companion object {
        /**
         * Opens this screen from the given activity through the ActivityUtil builder, passing an
         * empty extras bundle.
         */
        fun launch(activity: Activity) {
            ActivityUtil.onBuild()
                .setExtras(Bundle().apply {
                })
                .setCurActivity(activity)
                .setNextActivity(ActPoiSearchActivity::class.java)
                .build()
                .next()
        }
    }


    override fun tryStatusBarContent(): Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //在activity执行onCreate时执行MapView.onCreate(savedInstanceState)，创建地图
        findViewById<MapView>(R.id.poiMapView).onCreate(savedInstanceState)
    }


    override fun init() {
        //高德地图
        onPresenter().init(findViewById(R.id.poiMapView))
        //适配器
        mAdapter = ActPoiSearchRecAdapter(curContext(), R.layout.item_act_poi_search)
        mAdapter.setNullText("未搜索到地点")
        mAdapter.setRecViewHeight(UIUtil.dp2pxi(300))
        //条目点击
        mAdapter.setItemClickListener(ItemClickListenerIMPL { _, i ->
            findViewById<TextView>(R.id.actPoiSearchSubmitTV).isEnabled = true
            mAdapter.setCheck(i)//设置选中
            onPresenter().resetLastMarker()//重置Marker
            mAdapter.getDataItem(i).apply {
                onPresenter().onClickItem(this)
                //移动
                onPresenter().moreMap(latLonPoint.latitude, latLonPoint.longitude)
            }
        })
    }

    override fun initView() {
        //头部留出状态栏高度
        (findViewById<ConstraintLayout>(R.id.actPoiSearchNavCL).layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ScreenUtils.getStatusHeight(curContext())
        //返回
        findViewById<ImageView>(R.id.actPoiSearchBackIV).setOnClickListener(this)
        //确定
        findViewById<TextView>(R.id.actPoiSearchSubmitTV).setOnClickListener(this)

        //输入监听
        findViewById<EditText>(R.id.actPoiSearchET).setOnEditorActionListener { v, actionId, event ->
            //搜索键
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The results are about to be replaced and onPoiSearched resets the check to -1,
                // so submit stays off until a new item is picked.
                findViewById<TextView>(R.id.actPoiSearchSubmitTV).isEnabled = false

                //设置关键字
                onPresenter().setKey(findViewById<EditText>(R.id.actPoiSearchET).text.toString().trim { it <= ' ' })
                //执行搜索
                onPresenter().doSearchQuery()

                if (SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
                // Both branches return false, so the editor's own handling of the action is not
                // suppressed.
                false
            } else {
                false
            }
        }


    }


    override fun initRecView() {
        //列表
        findViewById<RecyclerView>(R.id.poiRecView).apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(curContext())
        }

    }

    override fun trySetupData() {
        // Hides the list while the soft keyboard is visible and shows it again once the keyboard
        // closes; keyBoardHeight is not used.
        AndroidBug5497Workaround.assistActivity(curActivity(),
            object : AndroidBug5497Workaround.OnKeyBoardListener {
                override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
                    if (isVisible) {
                        findViewById<RecyclerView>(R.id.poiRecView).visibility = View.GONE
                    } else {
                        findViewById<RecyclerView>(R.id.poiRecView).visibility = View.VISIBLE
                    }
                }
            })
    }


    override fun onClickR(view: View) {
        when (view) {
            findViewById<ImageView>(R.id.actPoiSearchBackIV) -> {//返回
                finishAct()
                if (!SoftKeyboardUtils.isSoftShowing(curActivity())) {
                    SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                }
            }
            findViewById<TextView>(R.id.actPoiSearchSubmitTV) -> {//提交
                mAdapter.apply {
                    // The position is -1 after a fresh search, or while nothing has been tapped in
                    // the list, and submit then does nothing.
                    if (getCheckPosition() >= 0) {

                        if (!SoftKeyboardUtils.isSoftShowing(curActivity())) {
                            SoftKeyboardUtils.hideSoftKeyboard(curActivity())
                        }
                        // Subscribers receive the checked PoiItem under the "PoiSearch" tag before
                        // this screen finishes.
                        EventBus.getDefault().post(
                            EventMessage(
                                "PoiSearch",
                                getDataItem(getCheckPosition())
                            )
                        )

                        finishAct()
                    }
                }
            }
        }
    }


    /**
     * 点击Marker回调
     */
    fun onMarkClickResult() {
        // Only the button is enabled here and the adapter check is left as it is, so submit still
        // posts only if a list item is checked.
        findViewById<TextView>(R.id.actPoiSearchSubmitTV).isEnabled = true
    }


    /**
     * 搜索结果
     */
    fun onPoiSearched(list: ArrayList<PoiItem>) {
        // Replaces the list, clears the selection, redraws every row and scrolls back to the first
        // result.
        mAdapter.setData(list)
        mAdapter.setCheck(-1)
        mAdapter.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.poiRecView).scrollToPosition(0)
    }


    /**
     * 视图生命周期
     */
    override fun onResume() {
        super.onResume()

        //在activity执行onResume时执行MapView.onResume ()，重新绘制加载地图
        findViewById<MapView>(R.id.poiMapView).onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行MapView.onPause ()，暂停地图的绘制
        findViewById<MapView>(R.id.poiMapView).onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行MapView.onSaveInstanceState (outState)，保存地图当前的状态
        findViewById<MapView>(R.id.poiMapView).onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        //在activity执行onDestroy时执行MapView.onDestroy()，销毁地图
        findViewById<MapView>(R.id.poiMapView).onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Location starts only for request code 200 when the first result is granted; an empty
        // result array, as when the request is cancelled, starts nothing.
        if (requestCode == 200) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//位置授权
                onPresenter().startLocation()
            }
        }
    }


}
