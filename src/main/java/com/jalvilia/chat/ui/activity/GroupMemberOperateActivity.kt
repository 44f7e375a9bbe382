/*
 * Shows the current group's members in a checkable, searchable list. After a confirmation dialog,
 * it asks the presenter to remove members, add administrators or remove administrators, depending
 * on the type passed to launch. init reads the title and type from the extras and configures the
 * adapter. onCreate then requests either the manager list or the full member index, and resultData
 * stores the loaded list as the master list mAllMemberArr. Each check change flows from the
 * adapter listener into the confirm-button count and back into mAllMemberArr, while typing in the
 * search box filters mAllMemberArr by nickname and rebinds the adapter.
 */
package com.jalvilia.chat.ui.activity

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.SoftKeyboardUtils
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.util.ActivityUtil
import com.jalvilia.chat.R
import com.jalvilia.chat.adapter.GroupMemberOperateRecAdapter
import com.jalvilia.chat.databinding.ActivityGroupMemberDeleteBinding
import com.jalvilia.chat.ui.presenter.GroupMemberDeletePresenter
import com.jalvilia.uedata.bean.CrowdMemberBean
import com.jalvilia.uedata.bean.GroupBean
import com.jalvilia.uedata.tools.GroupTools
import com.jalvilia.uedata.widget.TipsSelectDialog

class GroupMemberOperateActivity : NBBaseActivity<ActivityGroupMemberDeleteBinding, GroupMemberDeletePresenter>() {

    /**
     * Count of checked members last reported by the adapter; it is shown on the confirm button and
     * placed into the dialog prompt.
     */
    private var mDeleteNum:Int = 0
    private var mAdapter:GroupMemberOperateRecAdapter ?= null
    /**
     * Holds one of the three companion codes and stays -1 until init reads the extras; if the TYPE
     * extra is absent, getInt yields 0, which matches no branch of the when blocks.
     */
    private var mType:Int = -1
    private var mTitle:String = ""
    /**
     * Master list of loaded members; search results are built from it, and its isChecked flags are
     * kept in sync by onChangeListStatus.
     */
    private var mAllMemberArr = arrayListOf<CrowdMemberBean>()
    private var mKey:String = ""
    private var mGroupBean:GroupBean = GroupBean()


    companion object {
        /** 删除成员 */
        const val DELETE_MEMBER = 2001
        /** 删除管理员 */
        const val DELETE_ADMINISTRATOR = 2002
        /** 添加管理员 */
        const val ADD_ADMINISTRATOR = 2003
        private const val TITLE = "title"
        private const val TYPE = "type"

        // Packs the title and type into extras that init reads back under the same TITLE and TYPE
        // keys.
        fun launch(activity: Activity, title:String,type:Int){
            val extras = Bundle().apply {
                putString(TITLE,title )
                putInt(TYPE, type)
            }

            val build = ActivityUtil.onBuild()
                .setExtras(extras)
                .setCurActivity(activity)
                .setNextActivity(GroupMemberOperateActivity::class.java)
                .build()
            build.next()
        }
    }

    override fun getRootViewId(): Int {
        return R.layout.activity_group_member_delete
    }

    override fun init() {
        super.init()
        mGroupBean = GroupTools.getInstance(curContext()).getGroup()
        intent.extras?.also {
            it.getString(TITLE,"").also { title -> mTitle = title }
            it.getInt(TYPE).also { type -> mType = type }
        }
        mAdapter = GroupMemberOperateRecAdapter(curContext(),R.layout.item_group_member_delete)
        // Each check change first updates the button count, then copies check states from the
        // adapter's current list back into mAllMemberArr.
        mAdapter?.setListener(object :GroupMemberOperateRecAdapter.OnListener{
            override fun onCheckChange(number: Int) {
                onChangeNumNavRight(number)
                onChangeListStatus(mAdapter?.list ?: arrayListOf<CrowdMemberBean>())
            }
        })
        // Set only when the group bean carries the current user's crowd info with a type;
        // otherwise the adapter keeps its own default.
        mGroupBean.myCrowdUserInfo?.type?.let { mAdapter?.curUserType = it }
        mAdapter?.operateType = mType
        if(mType == DELETE_ADMINISTRATOR){
            // A selection cap of 10 is applied only when removing administrators.
            mAdapter?.maxSelectNum = 10
        }

    }

    override fun initView() {
        findViewById<View>(R.id.groupMemberDeleteView).setOnClickListener(this)
        if(mType == DELETE_ADMINISTRATOR){
            // Hides the search header in administrator-removal mode, so that list cannot be
            // filtered.
            findViewById<ConstraintLayout>(R.id.groupMemberDeleteCL).visibility = View.GONE
        }
        findViewById<EditText>(R.id.groupMemberDeleteEditText).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every edit refilters, including clearing the box; the adapter receives the same key
            // as the filter.
            override fun afterTextChanged(p0: Editable?) {
                mKey = p0.toString()
                mAdapter?.setFindKey(mKey)
                findChangeList(mKey)
            }
        })
    }

    override fun initRecView() {
        findViewById<RecyclerView>(R.id.groupMemberDeleteRecView).also {recview ->
            recview.adapter = mAdapter
            recview.layoutManager = LinearLayoutManager(curContext())
        }
    }

    override fun initNavigationBar() {
        setNavigationTitle(mTitle)
        setNavigationLeftImageButton(R.mipmap.icon_back, CALLBACKImpl { b, o ->
            if(SoftKeyboardUtils.isSoftShowing((curActivity() as Activity))){
                SoftKeyboardUtils.hideSoftKeyboard((curActivity() as Activity))
            }
            finishAct()
        })
        // Starts with zero selected, so the confirm button begins disabled.
        onChangeNumNavRight(0)
        setNavRightButtonClick(CALLBACKImpl{b,o->
            val newMemberArr = arrayListOf<CrowdMemberBean>()
            mAllMemberArr.forEach {
                if(it.isChecked == true){
                    newMemberArr.add(it)
                }
            }
            // The prompt embeds mDeleteNum; for example, 3 selected in DELETE_MEMBER mode asks to
            // confirm removing 3 members. A type that matches no branch shows no dialog.
            when(mType){
                DELETE_ADMINISTRATOR ->{
                    showDeleteDialog("你确定要删除${mDeleteNum}名管理员吗？","删除")
                }
                ADD_ADMINISTRATOR ->{
                    showDeleteDialog("你确定要添加${mDeleteNum}名管理员吗？","添加")
                }
                DELETE_MEMBER ->{
                    showDeleteDialog("你确定要删除${mDeleteNum}名成员吗？","删除")
                }
            }
        })
    }

    override fun onCreate() {
        if(mType == DELETE_ADMINISTRATOR){
            // Administrator removal loads only the manager list, while the other two modes load
            // the full member index; a null group id is sent as -1.
            onPresenter().crowdManagerList(mGroupBean?.id ?: -1)
        }else{
            onPresenter().requestCrowdUserIndex(mGroupBean?.id ?: -1)
        }

    }

    override fun onClickR(v: View) {
        when(v){
            // Compares the clicked view with the looked-up header view. A tap swaps the
            // placeholder icon and text for the edit icon and field, then opens the keyboard on
            // the field.
            findViewById<View>(R.id.groupMemberDeleteView) ->{
                findViewById<ImageView>(R.id.groupMemberDeleteIV).visibility = View.GONE
                findViewById<TextView>(R.id.groupMemberDeleteTV).visibility = View.GONE
                findViewById<ImageView>(R.id.groupMemberDeleteEditIV).visibility = View.VISIBLE
                findViewById<EditText>(R.id.groupMemberDeleteEditText).visibility = View.VISIBLE
                SoftKeyboardUtils.showSoftInputFromWindow(curActivity() as Activity,findViewById<EditText>(R.id.groupMemberDeleteEditText),150)
            }
        }
    }

    /**
     * Zero disables the button, with plain text and the faded theme color; for example, 3 enables
     * it and the button reads "确定 (3)".
     */
    private fun onChangeNumNavRight(number:Int){
        mDeleteNum = number
        if(number == 0){
            setNavRightButtonEnable(false)
            setNavigationRightButtonText("确定")
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorThemeTr))
        }else{
            setNavRightButtonEnable(true)
            setNavigationRightButtonText("确定 (${number})")
            setNavigationRightButtonColor(ContextCompat.getColor(curContext(), R.color.colorTheme))
        }

    }

    /**
     * Matches entries by id rather than by object, so it loops over both lists; every master entry
     * sharing an id receives the same state.
     */
    private fun onChangeListStatus(list:ArrayList<CrowdMemberBean>){
        list.forEach {chang->
            mAllMemberArr.forEach {origin->
                if(origin.id == chang.id){
                    origin.isChecked = chang.isChecked
                }
            }
        }
    }

    private fun showDeleteDialog(title: String,showText:String){
        TipsSelectDialog().apply {
            isChangeDrawable = true
            contentText = title
            leftBtnText = showText
            rightBtnText = "暂不"
            leftMargin = 20
            rightMargin = 20
            topBottomMargin = 45
            setCallback(CALLBACKImpl{b,o->
                when(o){
                    // Only the left button, which carries the action text, sends the request; any
                    // other result does nothing here.
                    TipsSelectDialog.LEFT ->{
                        handlerRequest()
                    }
                }
            })
        }.show(supportFragmentManager, "TipsSelectDialog")
    }

    private fun handlerRequest() {
        // Role codes: 30 for a regular member, 20 for an administrator
        when(mType){
            DELETE_ADMINISTRATOR ->{
                onPresenter().setMemberRole(mGroupBean?.id ?: -1, mAllMemberArr, 30)
            }
            ADD_ADMINISTRATOR ->{
                onPresenter().setMemberRole(mGroupBean?.id ?: -1, mAllMemberArr, 20)
            }
            DELETE_MEMBER ->{
                onPresenter().crowdKickMember(mGroupBean?.id ?: -1, mAllMemberArr)
            }
        }
    }

    /**
     * Does a case-insensitive substring match on the vestInfo nickname when vestInfo exists, and
     * on the user nickname otherwise; for example, key "Li" matches "ali". An empty key restores
     * the whole list, and a member with no nickname gets "" and matches no non-empty key.
     */
    private fun findChangeList(key: String) {
        if(TextUtils.isEmpty(key)){
            mAdapter?.setData(mAllMemberArr)
            mAdapter?.notifyDataSetChanged()
        }else{
            var findList = arrayListOf<CrowdMemberBean>()
            mAllMemberArr.forEach {
                var name:String = ""
                if(it.vestInfo != null){
                    name = it.vestInfo?.nickname ?: ""
                }else{
                    name = it.user?.nickname ?: ""
                }
                name = name.toLowerCase()
                val newKey = key.toLowerCase()
                if(name.contains(newKey)){
                    findList.add(it)
                }
            }
            mAdapter?.setData(findList)
            mAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the master list and shows it in full; a search key already in the box is not
     * reapplied until the text changes again.
     */
    fun resultData(list: ArrayList<CrowdMemberBean>) {
        mAllMemberArr = list
        mAdapter?.setData(list)
        mAdapter?.notifyDataSetChanged()
    }

}
