/*
 * Hosts a rich-text editor for an activity's detail HTML, seeded from an ActReleaseBean passed in
 * the launch Bundle, beside a horizontal list of formatting items. Tapping an item marks it and
 * hands it, with the editor, to the presenter. The editor's decoration callback then re-marks
 * every item whose status appears among the active decoration names. The presenter answers through
 * resultData, resultLink and resultImg, and photo results arrive over EventBus after
 * setBindingBus(true) in onCreate. Confirming posts the editor HTML as a "RichEditorResult"
 * EventMessage and closes; backing out with non-empty HTML asks the presenter for a prompt instead
 * of closing.
 */
package com.jalvilia.ueactivity.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.AndroidBug5497Workaround
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.bean.EventMessage
import cn.meldaTec.lib.util.ActivityUtil

import com.donkingliang.imageselector.entry.ImageMsg
import com.jalvilia.ueactivity.R
import com.jalvilia.ueactivity.adapter.RichItemRecAdapter
import com.jalvilia.ueactivity.databinding.ActivityRichTextEditBinding
import com.jalvilia.ueactivity.ui.presenter.RichTextEditPresenter
import com.jalvilia.uedata.bean.ActReleaseBean
import com.jalvilia.uedata.bean.RichTypeBean

import kotlinx.android.synthetic.main.activity_rich_text_edit.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RichTextEditActivity : NBBaseActivity<ActivityRichTextEditBinding, RichTextEditPresenter>() {

    override fun getRootViewId(): Int {
        return R.layout.activity_rich_text_edit
    }

    /**
     * Stays null when the launch intent has no extras; a non-empty detail becomes the editor's
     * starting HTML in initView.
     */
    private var mActBean: ActReleaseBean? = null

    /**
     * Created in init, so init must run before initRecView and before any listener touches the
     * adapter, or the lateinit access throws.
     */
    private lateinit var mAdapter: RichItemRecAdapter

    override fun init() {
        super.init()
        mAdapter = RichItemRecAdapter(curContext(), R.layout.item_rich_edit)
        // setClick marks the tapped position first, then the presenter receives the matching
        // RichTypeBean together with the editor so it can apply the format.
        mAdapter.setItemClickListener(ItemClickListenerIMPL {
            _, position ->
            mAdapter.setClick(position)
            onPresenter().onItemClick(mAdapter.list[position], richEditor)
        })

        val bundle = intent.extras
        if (bundle != null) {
            mActBean = bundle.getParcelable(ACT_BEAN)
        }
    }

    override fun initView() {
        richEditor.setEditorFontSize(18)
        richEditor.setEditorFontColor(ContextCompat.getColor(curContext(), R.color.color29))
        richEditor.setEditorBackgroundColor(Color.WHITE)
        richEditor.setPadding(10, 10, 10, 10)
        richEditor.setPlaceholder("请开始创作你的活动内容！~")
        // Names are joined with no separator, e.g. BOLD and ITALIC give "BOLDITALIC", so
        // onStatusRec matches each item's status by substring.
        richEditor.setOnDecorationChangeListener { _, types ->
            val sb = StringBuilder()
            for (type in types) {
                sb.append(type.name)
            }
            onStatusRec(sb.toString())
        }
        // The confirm button is enabled only when the HTML renders to visible text; markup whose
        // rendered text is empty still leaves it disabled.
        richEditor.setOnTextChangeListener {
            text: String ->
            if (TextUtils.isEmpty(text)) {
                onChangeRightButton(false)
            } else if (TextUtils.isEmpty(Html.fromHtml(text))) {
                onChangeRightButton(false)
            } else {
                onChangeRightButton(true)
            }
        }

        // Safe calls cover a missing bean; a null or empty detail leaves the placeholder showing.
        if (!TextUtils.isEmpty(mActBean?.detail)) {
            richEditor.html = mActBean?.detail
        }
    }

    override fun initRecView() {
        richEditRecView.adapter = mAdapter
        richEditRecView.layoutManager = LinearLayoutManager(curContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun initNavigationBar() {
        setNavigationTitle("编辑内容")
        // Shares its logic with onKeyDown so the toolbar arrow and the hardware back key behave
        // the same.
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl {
            _, _ ->
            if (!TextUtils.isEmpty(richEditor.html)) {
                onPresenter().finishTips()
            } else {
                finishAct()
            }
        })
        // Reachable only while onChangeRightButton has enabled the button; the HTML is posted
        // before the activity finishes.
        setNavigationRightButtonText("确定", CALLBACKImpl<Any> { _, _ ->
            val richText = richEditor.html
            EventBus.getDefault().post(EventMessage("RichEditorResult", richText))
            finishAct()
        })
        // Starts disabled; the text-change listener enables it once content appears.
        onChangeRightButton(false)
    }

    override fun onCreate() {
        setBindingBus(true)
        onPresenter().requestRichList()
        AndroidBug5497Workaround.assistActivity(curActivity(), object : AndroidBug5497Workaround.OnKeyBoardListener {
            override fun onVisible(isVisible: Boolean, keyBoardHeight: Int) {
            }
        })
    }

    /**
     * Only the back key is consumed (returns true); every other key falls through to the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(richEditor.html)) {
                onPresenter().finishTips()
            } else {
                finishAct()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Enabled state and colour always change together: colorTheme when enabled, colorThemeTr when
     * disabled.
     */
    private fun onChangeRightButton(isEnable: Boolean) {
        if (isEnable) {
            setNavRightButtonEnable(true)
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorTheme))
        } else {
            setNavRightButtonEnable(false)
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorThemeTr))
        }
    }

    fun resultData(list: ArrayList<RichTypeBean>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Every item is recomputed, so items whose status no longer appears in the decoration string
     * are unmarked.
     */
    private fun onStatusRec(status: String) {
        mAdapter.list.forEach {
            it.isClick = status.contains(it.status)
        }
        mAdapter.notifyDataSetChanged()
    }

    fun resultLink(text: String) {
        richEditor.focusEditor()
        // The same text serves as both the link's address and its visible title.
        richEditor.insertLink(text, text)
    }

    fun resultImg(url: String) {
        richEditor.focusEditor()
        // The second argument begins with a quote and carries a style attribute that limits the
        // image to the editor's width.
        richEditor.insertImage(url,"\" style=\"max-width:100%\"")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPhotoResult(bean: ImageMsg) {
        // Messages with any other code are ignored.
        if (bean.code == 1001) {
            onPresenter().onPhotoResult(bean.image)
        }
    }

    companion object {
        private const val ACT_BEAN = "actBean"

        /**
         * The bean travels as a Parcelable under ACT_BEAN, the key init reads back.
         */
        fun launch(activity: Activity, actBean: ActReleaseBean) {
            val paramsBundle = Bundle()
            paramsBundle.putParcelable(ACT_BEAN, actBean)
            ActivityUtil.onBuild().setExtras(paramsBundle).setCurActivity(activity).setNextActivity(RichTextEditActivity::class.java).build().next()
        }
    }
}
