/*
 * Lets the user pick or type a recharge amount and passes it to the payment-method screen. A price
 * grid filled from the presenter's price list and the amount EditText stay in step: tapping a cell
 * writes its price into the field, and typing selects the matching cell or clears the selection.
 * The submit button is enabled only while the field has text. mAdapter must be created in init
 * before initRecView and onCreate use it.
 */
package com.jalvilia.mine.ui.activity

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.meldaTec.common.util.ListUtil
import cn.meldaTec.common.util.ToastUtil
import cn.meldaTec.common.util.UIUtil
import cn.meldaTec.lib.NBBaseActivity
import cn.meldaTec.lib.adapter.listener.ItemClickListenerIMPL
import cn.meldaTec.lib.util.ActivityUtil

import com.alibaba.android.arouter.launcher.ARouter
import com.jalvilia.mine.R
import com.jalvilia.mine.adapter.RechargePriceRecAdapter
import com.jalvilia.mine.databinding.ActivityPurseRechargeBinding
import com.jalvilia.mine.ui.presenter.RechargePresenter
import com.jalvilia.mine.view.RechargeGridDecoration
import com.jalvilia.uedata.router.IWeb
import com.jalvilia.uedata.tools.UserTools

import java.math.BigDecimal

class RechargeActivity : NBBaseActivity<ActivityPurseRechargeBinding, RechargePresenter>() {

	companion object {
		fun launch(activity: Activity) {
			ActivityUtil.onBuild()
				.setNextActivity(RechargeActivity::class.java)
				.setCurActivity(activity)
				.build()
				.next()
		}
	}

	override fun getRootViewId() = R.layout.activity_purse_recharge

	/**
	 * True between a grid tap and the afterTextChanged call its setText triggers, so that call
	 * only updates the submit button instead of re-matching the price.
	 */
	private var isCheckResult = false
	private lateinit var mAdapter: RechargePriceRecAdapter

	override fun init() {
		super.init()
		mAdapter = RechargePriceRecAdapter(curContext(), R.layout.item_purse_recharge_price)
		// The flag is raised before setText because setText runs afterTextChanged immediately, and
		// that call must already see it.
		mAdapter.setItemClickListener(ItemClickListenerIMPL { _, position ->
			isCheckResult = true
			mAdapter.setCheck(position)
			val priceBean = mAdapter.getDataItem(position)
			findViewById<EditText>(R.id.purseRechargeMoneyET).setText("${priceBean.price}")
		})
	}

	override fun initView() {
		findViewById<Button>(R.id.purseRechargeSubmitBTN).setOnClickListener(this)
		findViewById<TextView>(R.id.purseRechargeAgreementTV).setOnClickListener(this)
		findViewById<ImageView>(R.id.purseRechargeEditExitIV).setOnClickListener(this)
		// Starts disabled; changeSubmitStatus enables it once text appears.
		findViewById<Button>(R.id.purseRechargeSubmitBTN).setEnabled(false)
		findViewById<EditText>(R.id.purseRechargeMoneyET).addTextChangedListener(object : TextWatcher {

			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

			override fun afterTextChanged(s: Editable?) {
				var s1 = s.toString()
				val s2 = s1

				isEditEmpty = TextUtils.isEmpty(s2)
				findViewById<ImageView>(R.id.purseRechargeEditExitIV).setVisibility(
					if (!isEditEmpty) View.VISIBLE else View.GONE)
				// keep at most two decimal places
				if (s2.contains(".") && s1.length - 1 - s2.indexOf(".") > 2) {
					// For "12.345" the point is at index 2 and three digits follow, so the text is
					// cut to "12.34"; this setText re-enters the watcher with the shorter text.
					s1 = s1.subSequence(0, s2.indexOf(".") + 3).toString()
					findViewById<EditText>(R.id.purseRechargeMoneyET).setText(s1)
					findViewById<EditText>(R.id.purseRechargeMoneyET).setSelection(s1.length)
				}

				// a leading zero may only be followed by the decimal point
				if (s1.startsWith("0") && s1.length > 1) {
					// Looks at the character after the leading zero: "05" is cut back to "0" and
					// the method returns, while "0." goes on.
					val substring = s1.substring(1, 2)
					if (substring != ".") {
						findViewById<EditText>(R.id.purseRechargeMoneyET).setText(s1.subSequence(0, 1))
						findViewById<EditText>(R.id.purseRechargeMoneyET).setSelection(1)
						return
					} else if (s1.length == 4) {
						// Only a four-character value such as "0.00" is checked; it parses below
						// 0.01, so the field is reset to "0.01" with a toast.
						val txt = s1.toDouble()
						if (txt < 0.01) {
							showToast("最小为0.01")
							findViewById<EditText>(R.id.purseRechargeMoneyET).setText("0.01")
							findViewById<EditText>(R.id.purseRechargeMoneyET).setSelection(
								findViewById<EditText>(R.id.purseRechargeMoneyET).text.toString().trim().length
							)
						}
					}
				}

				// Text written by a tap only refreshes the button, while typed text also goes
				// through changePrice to select the matching cell.
				if (isCheckResult) {
					isEditEmpty = false
					isCheckResult = false
					changeSubmitStatus()
				} else {
					changePrice(s1)
					changeSubmitStatus()
				}
			}
		})
		val userinfo = UserTools.getInstance(curContext()).userInfo
		findViewById<TextView>(R.id.purseRechargeBalanceTV).setText("当前余额为 ￥"+userinfo.money)
	}

	override fun initRecView() {
		val recyclerView = findViewById<RecyclerView>(R.id.purseRechargeRecView)
		recyclerView.setAdapter(mAdapter)
		// Three price cells per row, spaced 10dp apart; nested scrolling is off, so the grid
		// scrolls with the page.
		recyclerView.setLayoutManager(GridLayoutManager(curContext(), 3))
		recyclerView.addItemDecoration(RechargeGridDecoration(UIUtil.dp2px(10f)))
		recyclerView.setNestedScrollingEnabled(false)
		recyclerView.setHasFixedSize(true)
	}

	override fun initNavigationBar() {
		setNavVisibilityLine()
		setNavigationTitle(resources.getString(R.string.my_purse_chongzhi), R.mipmap.icon_back)
	}

	override fun onCreate() {
		// Fills the grid from the presenter's priceList and redraws it.
		mAdapter.setData(onPresenter().priceList)
		mAdapter.notifyDataSetChanged()
	}

	override fun onClickR(view: View) {
		when (view.id) {
			R.id.purseRechargeSubmitBTN -> {
				val moneyStr = findViewById<EditText>(R.id.purseRechargeMoneyET).text.toString()
				// Text that cannot be parsed counts as zero, so "", "0" or "." show a toast
				// instead of opening PayWayActivity. A valid amount is passed on as the raw
				// string.
				if ((moneyStr.toBigDecimalOrNull() ?: BigDecimal.ZERO).toDouble()<=0){
					ToastUtil.showToast("请大于0元")
					return
				}
				PayWayActivity.launch(curActivity(), moneyStr)
			}

			R.id.purseRechargeAgreementTV -> {
				// Resolves the web screen through an ARouter path and casts it to IWeb to open the
				// agreement page with its title.
				var iWeb = ARouter.getInstance().build("/app/web/WebActivity").navigation() as IWeb
				iWeb.nextWebActivity(
					curActivity(),
					"https://cdn.example/htmlForApp/pay.html",
					"用户充值协议")
			}

			R.id.purseRechargeEditExitIV -> {
				findViewById<EditText>(R.id.purseRechargeMoneyET).setText("")
				isCheckResult = true
				mAdapter.setCheck(-1)
			}

		}
	}

	private var isEditEmpty = true

	/**
	 * Selects the first cell whose price equals the typed number, or passes -1 when none matches.
	 * Empty or non-numeric text leaves the selection unchanged. Typing "50.0" selects a cell
	 * priced 50f, because the comparison is done on Float.
	 */
	private fun changePrice(text: String) {
		if (isEditEmpty) {
			return
		}
		isCheckResult = false

		if (!onPresenter().isNumeric(text)) {
			return
		}

		val data = mAdapter.data

		if (ListUtil.isNotEmpty(data)) {
			var isTag = false
			for (i in 0..data!!.size - 1) {
				val item = data.get(i)
				if (text.toFloat() == item.price) {
					isTag = true
					mAdapter.setCheck(i)
					break
				}
			}
			if (!isTag) {
				mAdapter.setCheck(-1)
				mAdapter.notifyDataSetChanged()
			}
		}
	}

	/**
	 * These two flags make changeSubmitStatus call setEnabled only when the field switches between
	 * empty and non-empty, not on every keystroke.
	 */
	private var isSubmitStatus = true
	private var isSubmitNotStatus = true

	private fun changeSubmitStatus() {
		if (!isEditEmpty) {
			if (isSubmitStatus) {
				isSubmitStatus = false
				isSubmitNotStatus = true
				findViewById<Button>(R.id.purseRechargeSubmitBTN).setEnabled(true)
			}
		} else {
			if (isSubmitNotStatus) {
				isSubmitNotStatus = false
				isSubmitStatus = true
				findViewById<Button>(R.id.purseRechargeSubmitBTN).setEnabled(false)
			}
		}

	}
}
