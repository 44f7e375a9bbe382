/*
 * Builds activities whose screen is a vertical column with a shared navigation bar on top and the
 * subclass's data-bound layout below it, and offers helpers to style that bar. onCreate first
 * replaces the window content with this column, inflates the bar into it, inflates the subclass
 * layout under it, and only then calls the base onCreate. trySetupData runs the subclass's
 * no-argument onCreate and then initNavigationBar, in that order. Most helpers look up bar views
 * by id on every call. A companion field records the latest window-focus change from any instance.
 */
package cn.meldaTec.lib

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.meldaTec.common.tool.CALLBACKImpl
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.lib.mvp.impl.Presenter
import cn.meldaTec.lib.util.ActivityUtil
import cn.meldaTec.lib.util.StatusBarUtil

import net.kantan.lib.R

abstract class NBBaseActivity<BD : ViewDataBinding,IPRESENTER : Presenter<*,*,*>> : BaseActivity<IPRESENTER>() {

    /**
     * Takes the text between the last dot and the '@' of the default toString, so
     * "cn.x.MainActivity@1a2b" gives "MainActivity"; it is used only as the log message in onPause
     * and onResume.
     */
    private fun getRunningActivityName(): String {
        val contextString = this.toString()
        return contextString.substring(
            contextString.lastIndexOf(".") + 1,
            contextString.indexOf("@")
        )
    }

    /**
     * Holds whatever the base class sets through setContentView(Boolean) and returns it from
     * isContentView; this class does not read it itself.
     */
    private var contentViewFlag = false

    override fun isContentView(): Boolean = this.contentViewFlag

    override fun setContentView(isContentView: Boolean){
        this.contentViewFlag = isContentView
    }
    /**
     * 设置ContentView布局
     *
     * @param savedInstanceState savedInstanceState
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before the binding inflate, because contentLayout is the parent the subclass
        // layout is attached to.
        initContentView()
        // 将当前Activity的布局加载到 contentLayout 中
        val mInflater = LayoutInflater.from(this)
        // Passing true attaches the subclass layout as the second child of contentLayout, after
        // the navigation bar, and the returned binding is not kept here.
        DataBindingUtil.inflate<BD>(mInflater, getRootViewId(), contentLayout, true)
        super.onCreate(savedInstanceState)
    }
    /**
     * 获取根布局ID
     *
     * @return 布局ID
     */
    @LayoutRes
    protected abstract override fun getRootViewId(): Int

    /**
     * 继承NavigationBar布局的Activity可以不重写
     */
    open fun initNavigationBar() {}

    /**
     * Subclass setup hook, called from trySetupData before initNavigationBar.
     */
    protected abstract fun onCreate()

    override fun init() {
        // ret decides the bar's top padding and the third StatusBarUtil argument: true gives 0 for
        // both, false gives the status bar height and 30.
        val ret = BaseTool.FlymeSetStatusBarLightMode(this.window, true)
        // On API 19 to 22 both this block and the one below run.
        if (Build.VERSION.SDK_INT >= 19) {
            findViewById<RelativeLayout>(R.id.navigationBar_).setBackgroundColor(ContextCompat.getColor(this, R.color.ColorWhite))
            findViewById<RelativeLayout>(R.id.navigationBar).setBackgroundColor(ContextCompat.getColor(this, R.color.ColorWhite))
            // Only the outer bar gets the top padding, which moves the bar below the status bar
            // area when ret is false.
            findViewById<RelativeLayout>(R.id.navigationBar_).setPadding(0,if(ret)0 else ScreenUtils.getStatusHeight(this),0,0)
        }
        if (Build.VERSION.SDK_INT < 23) {//android 5.1
            StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.ColorWhite), if (ret) 0 else 30)
        }
    }

    override fun tryStatusBarContent(): Boolean =true

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter sees every result after the base class has handled it.
        this.onPresenter().onActivityResult(requestCode, resultCode, data)
    }
	// OnCreate 必须实现
    override fun trySetupData() {
        // Runs subclass setup before the default navigation bar setup, so initNavigationBar can
        // rely on anything onCreate prepared.
        onCreate()
        initNavigationBar()
    }

    override fun setNavigationBarColor(color: Int){
        // Window.navigationBarColor exists only from API 21, so on older devices the call does
        // nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            this.window.navigationBarColor = color
        }
    }

    fun setNavTitleAlpha(alpha:Float){
        this.findViewById<TextView>(R.id.navigationTitle).alpha = alpha
    }

    fun setNavTitleAlphaChange(alpha:Float){
        // Fades the title to the given alpha over 500 ms, where setNavTitleAlpha applies it at
        // once.
        this.findViewById<TextView>(R.id.navigationTitle).animate().alpha(alpha).setDuration(500L).start()
    }

    fun setNavigationTitle(@StringRes stringID:Int){
        setNavigationTitle(resources.getString(stringID))
    }
	/**
	function: 设置前台标题
	@param title  标题
	@return  无返回值
	*/
    fun setNavigationTitle(title:String){
        // The text title and the image title are exclusive: showing one hides the other, and
        // setNavigationTitleImage does the reverse.
        this.findViewById<TextView>(R.id.navigationTitle).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.navigationTitleImage).visibility= View.GONE
        this.findViewById<TextView>(R.id.navigationTitle).text= title
    }

    fun setNavigationTitle(title:String, callback: CALLBACKImpl<View>?){
        setNavigationTitle(title)
        // A null callback still installs a listener, which then does nothing on click.
        this.findViewById<TextView>(R.id.navigationTitle).setOnClickListener {
            callback?.run(false,it)
        }
    }

    fun setNavigationTitle(stringID:Int,resId:Int){
        setNavigationTitle(stringID)
        // The callback ignores its arguments and closes the current screen through ActivityUtil,
        // so the icon acts as a back button.
        this.setNavigationLeftImageButton(resId, CALLBACKImpl({ isSuccess: Boolean, value: Any ->
            ActivityUtil.goBack(curActivity() as Activity)
        }))
    }

    fun setNavigationTitle(title:String,resId:Int){
        setNavigationTitle(title)
        this.setNavigationLeftImageButton(resId, CALLBACKImpl({ isSuccess: Boolean, value: Any ->
            ActivityUtil.goBack(curActivity() as Activity)
        }))
    }

    fun setNavigationTitleAnimation(animation:Animation){
        this.findViewById<TextView>(R.id.navigationTitle).startAnimation(animation)
    }
	
	/**
	function: 设置前台标题(以图片形式作为标题)
	@param iconID 图片
	@return  无返回值
	*/
    fun setNavigationTitleImage(@DrawableRes iconID: Int){
        this.findViewById<TextView>(R.id.navigationTitle).visibility= View.GONE
        findViewById<ImageView>(R.id.navigationTitleImage).visibility= View.VISIBLE
        findViewById<ImageView>(R.id.navigationTitleImage).setImageResource(iconID)
    }

    fun setNavigationTitleImage(iconID: Int,resId: Int){
        setNavigationTitleImage(iconID)
        this.setNavigationLeftImageButton(resId, CALLBACKImpl({ isSuccess: Boolean, value: Any ->
            ActivityUtil.goBack(curActivity() as Activity)
        }))
    }

    fun setNavigationTitleTextColor(@ColorInt textColor: Int){
        this.findViewById<TextView>(R.id.navigationTitle).setTextColor(textColor)
    }

    fun setNavigationTitleTextSize(textSize:Float){
        // Uses dp, while setNavigationRightButtonTextSize goes through the one-argument
        // setTextSize, which is in sp.
        this.findViewById<TextView>(R.id.navigationTitle).setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize)
    }

    fun setNavigationTitleTextBold(){
        this.findViewById<TextView>(R.id.navigationTitle).paint.isFakeBoldText = true
    }

	/**
	function: 设置前台背景色
	@param backgroundColor  颜色值
	@return  无返回值
	*/
    fun setNavigationBarBackground(backgroundColor: Int){
        // Both bar layers are recoloured so the padded status-bar strip from init matches the bar
        // itself.
        this.findViewById<RelativeLayout>(R.id.navigationBar_).setBackgroundColor(backgroundColor)
        this.findViewById<RelativeLayout>(R.id.navigationBar).setBackgroundColor(backgroundColor)
        // The status bar is tinted only below API 23, and always with 30 as the third argument,
        // whatever ret was in init.
        if (Build.VERSION.SDK_INT < 23) {
            StatusBarUtil.setColor(this, backgroundColor, 30)
        }
    }
	
	/**
	function: 设置左边按钮
	@param title   按钮上的文字
	@param resId   按钮上的背景
	@param callback 点击事件注册接口
	@return  无返回值
	*/
    fun setNavigationLeftButton(title:String, resId:Int,callback: CALLBACKImpl<Any>){
        this.findViewById<TextView>(R.id.navigationLeftButton).visibility = View.VISIBLE
        // An empty title keeps the existing text, and a resId of 0 or less keeps the existing
        // background.
        if(!TextUtils.isEmpty(title))this.findViewById<TextView>(R.id.navigationLeftButton).text=title
        if(resId>0)this.findViewById<TextView>(R.id.navigationLeftButton).setBackgroundResource(resId)
        this.findViewById<TextView>(R.id.navigationLeftButton).setOnClickListener { callback.run(false,"") }
    }

    fun setNavigationLeftButtonSize(textSize:Int){
        this.findViewById<TextView>(R.id.navigationLeftButton).setTextSize(TypedValue.COMPLEX_UNIT_DIP,textSize.toFloat())
    }

    fun setNavigationLeftButtonColor(@ColorInt textColor: Int){
        this.findViewById<TextView>(R.id.navigationLeftButton).setTextColor(textColor)
    }

    fun setNavigationRightButtonText(title:String){
        this.findViewById<TextView>(R.id.navigationRightButton).visibility = View.VISIBLE
        this.findViewById<TextView>(R.id.navigationRightButton).text=title
    }

    fun setNavigationRightButtonText(title:String,callback: CALLBACKImpl<Any>?){
        this.findViewById<TextView>(R.id.navigationRightButton).visibility = View.VISIBLE
        // With a null callback the button is made non-clickable, so a listener set earlier no
        // longer fires.
        if(title.isNotEmpty())this.findViewById<TextView>(R.id.navigationRightButton).text=title
        if(callback != null)
            this.findViewById<TextView>(R.id.navigationRightButton).setOnClickListener { callback.run(false,"") }
        else
            this.findViewById<TextView>(R.id.navigationRightButton).isClickable = false
    }
	//设置顶部按钮是否可点击
	fun setNavRightButtonEnable (enable :Boolean){
		// Enabled state is separate from the listener; setNavRightButtonClick can change the
		// callback without touching it.
		this.findViewById<TextView>(R.id.navigationRightButton).isEnabled = enable
	}
	//设置顶部按钮点击回调
	fun setNavRightButtonClick (callback: CALLBACKImpl<Any>?){
		this.findViewById<TextView>(R.id.navigationRightButton).setOnClickListener { callback?.run(false,"") }
	}

    fun setNavigationRightButton(title:String,resId:Int,callback: CALLBACKImpl<Any>){
        // Text and icon are shown independently: an empty title leaves the text view hidden and a
        // resId of 0 leaves the icon hidden.
        if(!TextUtils.isEmpty(title)) {
            this.findViewById<TextView>(R.id.navigationRightButton).text = title
            this.findViewById<TextView>(R.id.navigationRightButton).visibility = View.VISIBLE
        }
        if(resId>0){
            this.findViewById<ImageView>(R.id.btnImageButtonRight).setImageResource(resId)
            this.findViewById<ImageView>(R.id.btnImageButtonRight).visibility = View.VISIBLE
        }
        // Both listeners are set even on a view that stays hidden, so whichever one is visible
        // triggers the same callback.
        this.findViewById<TextView>(R.id.navigationRightButton).setOnClickListener { callback.run(false,"") }
        this.findViewById<ImageView>(R.id.btnImageButtonRight).setOnClickListener { callback.run(false,"") }
    }

    fun setNavigationRightButtonColor(@ColorInt textColor: Int){
        this.findViewById<TextView>(R.id.navigationRightButton).setTextColor(textColor)
    }

    fun setNavigationRightButtonTextSize(size : Float){
        // The one-argument setTextSize reads the size as sp.
        this.findViewById<TextView>(R.id.navigationRightButton).setTextSize(size)
    }

    fun setNavigationRightImageTransitionName(name : String){
        this.findViewById<ImageView>(R.id.btnImageButtonRight).transitionName = name
    }

    fun setNavigationLeftImageButton(resId: Int, callback: CALLBACKImpl<Any>?){
        this.findViewById<ImageView>(R.id.btnImageButtonLeft).visibility = View.VISIBLE
        // A resId of 0 or less keeps the current image and only makes the button visible.
        if(resId>0)this.findViewById<ImageView>(R.id.btnImageButtonLeft).setImageResource(resId)
        if(callback != null)
            this.findViewById<ImageView>(R.id.btnImageButtonLeft).setOnClickListener { callback.run(false,"") }
        else this.findViewById<ImageView>(R.id.btnImageButtonLeft).isClickable=false
    }

    fun setNavigationRightImagePadding(padding:Int){
        this.findViewById<ImageView>(R.id.btnImageButtonRight).setPadding(padding,padding,padding,padding)
    }

    fun setNavigationRightImageButton(resId: Int, callback: CALLBACKImpl<Any>){
        this.findViewById<ImageView>(R.id.btnImageButtonRight).visibility = View.VISIBLE
        if(resId>0)this.findViewById<ImageView>(R.id.btnImageButtonRight).setImageResource(resId)
        this.findViewById<ImageView>(R.id.btnImageButtonRight).setOnClickListener {
            // Unlike the other buttons, which pass an empty string, this callback receives the
            // image view itself.
            callback.run(false,this.findViewById<ImageView>(R.id.btnImageButtonRight)) }
    }
	/**
	function:显示导航栏横线
	*/
    fun setNavVisibilityLine(){
        this.findViewById<View>(R.id.navigationLineView).visibility = View.VISIBLE
    }
    // 隐藏导航栏横线
    fun setNavVisibilityNotLine(){
        this.findViewById<View>(R.id.navigationLineView).visibility = View.GONE
    }
    // 设置标题滚动
    fun setNavTextMarquee(){
        // Marquee scrolling needs single-line mode and the selected state, so all of these
        // settings go together.
        this.findViewById<TextView>(R.id.navigationTitle).ellipsize = TextUtils.TruncateAt.MARQUEE
        this.findViewById<TextView>(R.id.navigationTitle).isSingleLine = true
        this.findViewById<TextView>(R.id.navigationTitle).isSelected = true
        this.findViewById<TextView>(R.id.navigationTitle).isFocusable = true
        this.findViewById<TextView>(R.id.navigationTitle).isFocusableInTouchMode = true
    }

    /**
     * Assigned in initContentView; child 0 is the navigation bar and child 1 is the subclass
     * layout.
     */
    private lateinit var contentLayout: LinearLayout

    /**
     * 设置是否显示标题栏
     *
     * @param isVisible isVisible
     */
    fun setNavBarVisible(isVisible: Boolean) {
        // Relies on the bar being inflated first. Calling this before onCreate throws, because
        // contentLayout is still uninitialised.
        contentLayout.getChildAt(0).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun initContentView() {
        val decorView = this.findViewById<ViewGroup>(android.R.id.content)
        // Clears any content already in the window so this column is its only child.
        decorView.removeAllViews()
        contentLayout = LinearLayout(this)
        contentLayout.orientation = LinearLayout.VERTICAL
        decorView.addView(contentLayout)

        val mInflater = LayoutInflater.from(this)
        // 添加当前Activity的导航栏布局
        mInflater.inflate(R.layout.activity_base_navigationbar, contentLayout, true)
    }

    companion object {
        /**
         * Shared by every instance, so it holds the most recent focus change from whichever of
         * these activities reported last.
         */
        internal var windowFocus = false

        val isWindowFocus: Boolean
            get() = windowFocus
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Stored after super so the base handling runs first.
        this.setWindowFocus(hasFocus)
    }

    private fun setWindowFocus(windowFocus: Boolean) {
        NBBaseActivity.windowFocus = windowFocus
    }

    override fun onPause() {
        super.onPause()
        Log.e("OnPause", getRunningActivityName())
    }

    override fun onResume() {
        super.onResume()
        Log.e("onResume", getRunningActivityName())
    }
}
