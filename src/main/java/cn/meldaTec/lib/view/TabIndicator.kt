/*
 * Shows a horizontally scrolling row of text tabs with a bar drawn under the selected one.
 * notifyDataSetChanged rebuilds the row from titleArr, wrapping each TextView in a RelativeLayout
 * inside tabsContainer. A tap on a tab, or setCurrentTag, restyles the old and new tab, scrolls
 * the row and starts valueAnimator. While the animation runs, onDraw slides the bar from the tab
 * at lastSelectPosition to the one at currentPosition, and when it ends lastSelectPosition catches
 * up. currentNode limits which tabs are enabled, and OnTabIndicatorListener hears of taps and
 * horizontal scrolls.
 */
package cn.meldaTec.lib.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import cn.meldaTec.common.util.LogUtils
import cn.meldaTec.common.util.ScreenUtils
import cn.meldaTec.common.util.UIUtil

import net.kantan.lib.R

class TabIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {
    companion object {
        private const val TAG = "TabIndicator";
        /**
         * Read by index in obtainAttrs: position 0 is read as a dimension into tabTextSize and
         * position 1 as a color into tabTextColor, so the order here must match those reads.
         */
        private val ATTRS = intArrayOf(
            android.R.attr.textSize,
            android.R.attr.textColor
        );
    }

    /**
     * Sets tab width and bar width together; setIndicatorMode turns each mode into the isExpand
     * and isSame flags, e.g. MODE_WEIGHT_EXPAND_NOSAME gives isExpand = true and isSame = false.
     */
    enum class IndicatorMode(val value: Int) {
        /*
         * tab宽度包裹文字, indicator与tab同宽
         */
        MODE_WRAP_EXPAND_SAME(0x01),

        /*
         * tab宽度包裹文字, indicator宽度为indicatorWidth
         */
        MODE_WRAP_EXPAND_NOSAME(0x02),

        /*
         * tab按weight充满父控件, indicator与tab同宽
         */
        MODE_WEIGHT_EXPAND_SAME(0x03),

        /*
         * tab按weight充满父控件, indicator宽度为indicatorWidth
         */
        MODE_WEIGHT_EXPAND_NOSAME(0x04)
    }

    //标题taB宽
    var itemWidth = UIUtil.dp2pxi(75);

    //是否使用固定的itemWidth作为标题宽度
    var isWeight = false;

    //Tab标题数据
    var titleArr: List<String> = ArrayList();

    //记住上一次选中的位置
    private var lastSelectPosition = -1;

    //所有item个数
    private var tabCount = 0
    /**
     * Index of the selected tab. The click handler sets it before the animation starts,
     * notifyDataSetChanged resets it to 0 when it falls outside titleArr, and it is saved across
     * state restore.
     */
    var currentPosition = 0

    //indicator mode
    private var curMode = IndicatorMode.MODE_WRAP_EXPAND_SAME;

    //indicator is same width
    private var isSame = false
    /**
     * Sole child of this scroll view; child i holds the RelativeLayout of tab i, and every lookup
     * by position relies on that order.
     */
    private val tabsContainer: LinearLayout
    private val rectPaint: Paint
    /**
     * One animator serves every switch: it runs from 0 to 1 over 300 ms, and scrollValueAnim
     * attaches fresh listeners for each run, which remove themselves when it ends.
     */
    private val valueAnimator = ValueAnimator.ofFloat(0f, 1f)

    //滑块动画偏移量
    private var currentPositionOffset = 0f
    private val dividerPaint: Paint
    private val rectF: RectF
    /**
     * Pixels taken off the scroll target of every tab but the first in scrollToChild; the default
     * is in dp and is converted, then possibly overridden, in obtainAttrs.
     */
    private var scrollOffset = 52
    /**
     * Bar width in pixels when isSame is false; the default 10 is treated as dp and converted in
     * obtainAttrs, but values set later are used as pixels.
     */
    var indicatorWidth = 10
    var indicatorHeight = 2f
    private var underlineHeight = 2

    private val verticalPadding = 8;
    private var dividerPadding = 8
    private var horizontalPadding = 8 * 2
    /**
     * Enabled and not-yet-enabled text colors start out equal, so until setTabEnabledColorColor is
     * called, tabs past currentNode look like the others.
     */
    private var tabTextColor = -0x646465
    private var tabEnabledColor = -0x646465
    /**
     * obtainAttrs overwrites this with indicatorColor, so at construction the selected tab's text
     * takes the bar's color; a later setIndicatorColor changes only the bar.
     */
    private var tabSelectTextColor = -0x10000
    private var dividerWidth = 1
    private var tabTextSize = 14
    private var indicatorColor = -0x10000;
    var underlineColor = 0x1A000000;
    var dividerColor = 0x1A000000
    private var tabTypeface: Typeface = Typeface.DEFAULT
    private var tabTypefaceStyle = Typeface.NORMAL

    //横向滚动记录位置
    private var lastScrollX = -1
    private var isTextAllCaps = true

    /**
     * Highest tab index that counts as reached. Tabs at or below it are enabled and drawn in
     * tabTextColor, and tabs above it are disabled and drawn in tabEnabledColor. With the default
     * 0, only tab 0 is enabled.
     */
    private var currentNode = 0;
    /**
     * Left and right padding of each TextView, taken once from dividerPadding after obtainAttrs
     * has converted it to pixels; later setDividerPadding calls do not change it.
     */
    private val mImgRect: Float
    /**
     * Full screen width, not this view's width; scrollToChild centres against it, and
     * nextCurrentItem and lastChild measure overflow against it.
     */
    private val displayWidth = ScreenUtils.getScreenWidth(context)
    private var isRoundRect = false;
    /**
     * Corner radius of the rounded bar in pixels, and also how far onDraw lifts all of its
     * bottom-edge drawing off the view's bottom.
     */
    private var roundRect = 1f
    private var listener: OnTabIndicatorListener? = null

    //每一项wrap_content
    private val wrapTabLayoutParams =
        LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)

    //每一项占满父布局空间 weight
    private val expandedTabLayoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
    private var isExpand = false
    /**
     * Chooses between the weighted and the wrap_content params for each tab at build time.
     * Changing it only requests layout, so existing tabs keep their params until
     * notifyDataSetChanged rebuilds them.
     */
    var expand: Boolean
        get() = isExpand
        set(value) {
            isExpand = value
            requestLayout()
        }

    /**
     * Order matters here. setIndicatorMode sets isExpand before obtainAttrs, so pstsShouldExpand
     * in XML can override it. The divider paint and mImgRect are set afterwards, so they pick up
     * the converted pixel values.
     */
    init {
        setFillViewport(true);
        setWillNotDraw(false)
        tabsContainer = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
        }
        addView(tabsContainer)
        setIndicatorMode(curMode);
        obtainAttrs(context, attrs);
        rectPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
        }
        dividerPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = dividerWidth.toFloat()
        }
        rectF = RectF()
        mImgRect = dividerPadding.toFloat();

    }

    /**
     * Maps the mode to isExpand and isSame and keeps it in curMode. With isNotify false nothing is
     * rebuilt, so new tab widths apply only at the next notifyDataSetChanged, while the bar width
     * follows on the next draw.
     */
    fun setIndicatorMode(indicatorMode: IndicatorMode, isNotify: Boolean = false) {
        when (indicatorMode) {
            IndicatorMode.MODE_WRAP_EXPAND_SAME -> {
                isExpand = false;
                isSame = true
            }
            IndicatorMode.MODE_WRAP_EXPAND_NOSAME -> {
                isExpand = false;
                isSame = false
            }
            IndicatorMode.MODE_WEIGHT_EXPAND_NOSAME -> {
                isExpand = true;
                isSame = false
            }
            IndicatorMode.MODE_WEIGHT_EXPAND_SAME -> {
                isExpand = true;
                isSame = true

            }
        }
        curMode = indicatorMode
        if (isNotify) {
            notifyDataSetChanged()
        }

    }

    private fun obtainAttrs(context: Context, attrs: AttributeSet?) {
        val dm = resources.displayMetrics
        // Each default below is first converted from dp (sp for text size) to pixels for this
        // display, so it can stand as the fallback for the XML reads that follow; e.g. at density
        // 3, scrollOffset 52 becomes 156 px.
        scrollOffset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            scrollOffset.toFloat(),
            dm
        ).toInt()
        // Truncating to Int keeps the bar height a whole number of pixels, e.g. 2 dp at density
        // 2.625 is 5.25 and becomes 5 px.
        indicatorHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            indicatorHeight,
            dm
        ).toInt().toFloat()
        underlineHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, underlineHeight.toFloat(), dm)
                .toInt()
        dividerPadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerPadding.toFloat(), dm)
                .toInt()
        horizontalPadding =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, horizontalPadding.toFloat(), dm)
                .toInt()

        dividerWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dividerWidth.toFloat(), dm)
                .toInt()

        tabTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, tabTextSize.toFloat(), dm)
            .toInt()
        indicatorWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, indicatorWidth.toFloat(), dm)
                .toInt()
        roundRect =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, roundRect, dm).toInt()
                .toFloat()

        // get system attrs (android:textSize and android:textColor)
        val array = context.obtainStyledAttributes(
            attrs,
            ATTRS
        )
        // When present, android:textSize from XML replaces the sp-derived default;
        // getDimensionPixelSize returns pixels.
        tabTextSize = array.getDimensionPixelSize(0, tabTextSize)
        tabTextColor = array.getColor(1, tabTextColor)

        array.recycle()

        // get custom attrs
        val typed_attrs = context.obtainStyledAttributes(
            attrs,
            R.styleable.TabIndicator
        )
        indicatorColor = typed_attrs.getColor(R.styleable.TabIndicator_pstsIndicatorColor, indicatorColor)
        tabSelectTextColor = indicatorColor
        underlineColor = typed_attrs.getColor(R.styleable.TabIndicator_pstsUnderlineColor, underlineColor)
        dividerColor = typed_attrs.getColor(R.styleable.TabIndicator_pstsDividerColor, dividerColor)
        indicatorHeight = typed_attrs.getDimension(R.styleable.TabIndicator_pstsIndicatorHeight, indicatorHeight);
        underlineHeight = typed_attrs.getDimensionPixelSize(
            R.styleable.TabIndicator_pstsUnderlineHeight,
            underlineHeight
        )
        dividerPadding = typed_attrs.getDimensionPixelSize(R.styleable.TabIndicator_pstsDividerPadding, dividerPadding);
        horizontalPadding = typed_attrs.getDimensionPixelSize(R.styleable.TabIndicator_pstsTabPaddingLeftRight, horizontalPadding);
        // pstsShouldExpand can override the isExpand that setIndicatorMode set in init, but isSame
        // keeps the value from the mode.
        isExpand = typed_attrs.getBoolean(R.styleable.TabIndicator_pstsShouldExpand, isExpand);
        scrollOffset = typed_attrs.getDimensionPixelSize(R.styleable.TabIndicator_pstsScrollOffset, scrollOffset);
        isTextAllCaps = typed_attrs.getBoolean(R.styleable.TabIndicator_pstsTextAllCaps, isTextAllCaps);
        typed_attrs.recycle()
    }

    //根据titleArr重新生成所有tab
    fun notifyDataSetChanged() {
        // Every tab view is discarded and rebuilt from titleArr, so styling done by earlier clicks
        // is lost and updateTabStyles applies the base look again.
        tabsContainer.removeAllViews()
        tabCount = titleArr.size
        // An out-of-range selection falls back to the first tab with no previous selection; e.g.
        // with 3 titles and currentPosition 5, currentPosition becomes 0 and lastSelectPosition
        // -1, the state in which a tap on tab 0 is ignored.
        if (currentPosition >= tabCount) {
            currentPosition = 0
            lastSelectPosition = -1
        }
        // A stale previous selection is moved onto the current tab, so onDraw does not ask
        // tabsContainer for an index that is no longer there.
        if (lastSelectPosition >= tabCount) lastSelectPosition = currentPosition
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                addTextTab(i, titleArr[i]);
            }
        }
        updateTabStyles()
        // The scroll waits for layout because scrollToChild reads the new tabs' left and width,
        // which are still zero before they are laid out; the listener removes itself so it runs
        // once per rebuild.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                scrollToChild(currentPosition)
            }
        })
    }

    /**
     * Each title becomes a single-line, centred TextView inside its own RelativeLayout; with
     * isWeight the text view is itemWidth pixels wide, otherwise it wraps its text.
     */
    private fun addTextTab(position: Int, title: String) {
        val tabView = TextView(context)
        tabView.id = View.generateViewId()
        tabView.text = title
        tabView.gravity = Gravity.CENTER
        tabView.setSingleLine()
        tabView.setPadding(mImgRect.toInt(), 0, mImgRect.toInt(), 0)
        val params = RelativeLayout.LayoutParams(
            if (isWeight)
                itemWidth
            else
                LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        );
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        val rl = RelativeLayout(context);
        rl.addView(tabView, params);
        addTab(position, rl)
    }

    private fun addTab(position: Int, tabView: View) {

        tabView.isFocusable = true
        tabView.tag = position;
        // Only tabs up to currentNode are enabled, and this is fixed when the tab is built, so
        // setCurrentNode takes effect at the next notifyDataSetChanged.
        tabView.isEnabled = currentNode >= position;
        tabView.setOnClickListener {
            val position = it.tag as Int;
            // A tap on the tab that is both current and already reached by the bar only replays
            // the animation, with no restyle and no listener call.
            if (position == lastSelectPosition && position == currentPosition) {
                scrollValueAnim(position);
                return@setOnClickListener;
            }
            // This is the state right after a build: updateTabStyles has already styled tab 0 as
            // selected, so a tap on it does nothing, with no animation and no listener call.
            if (lastSelectPosition == -1 && position == 0 && currentPosition == 0) {
                return@setOnClickListener
            }
            // Kept before currentPosition changes so the old tab can be restyled below.
            val previousPosition = currentPosition
            currentPosition = position
            // The new tab gets the fixed selected style, 18 sp text in tabSelectTextColor, the
            // same look updateTabStyles gives tab 0.
            var currentLayout = tabsContainer.getChildAt(currentPosition) as RelativeLayout;
            (currentLayout.getChildAt(0) as TextView).apply {
                textSize = 18f;
                setTextColor(tabSelectTextColor);
            };
            // The tab selected before this tap is restyled as unselected; with no earlier
            // selection, that is tab 0. A tap on the tab that is already current (the
            // setCurrentTag that the pager's onPageSelected sends back) keeps its selected style.
            if (previousPosition != position) {
                var lastLayout = tabsContainer.getChildAt(
                    previousPosition,
                ) as RelativeLayout;
                (lastLayout.getChildAt(0) as TextView).apply {
                    textSize = 15f;
                    setTextColor(
                        if (currentNode >= position) tabTextColor
                        else tabEnabledColor
                    );
                };
            }
            // Scrolls and animates towards the new tab, then reports the tapped index, so the
            // listener is called before the animation has finished.
            scrollValueAnim(currentPosition);
            listener?.getCurrentItem(position)
        }
        // Margins are set from tabPaddingLeftRight and verticalPadding only when isWeight is
        // false. Both params fields are single objects passed for every tab.
        if (!isWeight) {
            wrapTabLayoutParams.setMargins(
                tabPaddingLeftRight,
                verticalPadding,
                tabPaddingLeftRight,
                verticalPadding
            )

            expandedTabLayoutParams.setMargins(
                tabPaddingLeftRight,
                verticalPadding,
                tabPaddingLeftRight,
                verticalPadding
            )
        }
        // Each tab is inserted at its own index, so building in sequence keeps tabsContainer's
        // child order equal to titleArr's order.
        tabsContainer.addView(tabView, position, if (expand) expandedTabLayoutParams else wrapTabLayoutParams)
    }

    // 设置指定选项卡
    fun setCurrentTag(index: Int) {
        (tabsContainer.getChildAt(index) as RelativeLayout).performClick()
    }

    /**
     * Redraws at once; setIndicatorColorResource below stores the color without invalidate, so its
     * color shows at the next draw.
     */
    fun setIndicatorColor(indicatorColor: Int) {
        this.indicatorColor = indicatorColor
        invalidate()
    }

    fun setIndicatorColorResource(@ColorRes resId: Int) {
        indicatorColor = ContextCompat.getColor(context, resId)
    }

    fun getIndicatorColor(): Int {
        return indicatorColor
    }

    fun setUnderlineColorResource(@ColorRes resId: Int) {
        underlineColor = ContextCompat.getColor(context, resId)
    }

    fun setDividerColorResource(@ColorRes resId: Int) {
        dividerColor = ContextCompat.getColor(context, resId)
        invalidate()
    }

    fun setUnderlineHeight(underlineHeightPx: Int) {
        underlineHeight = underlineHeightPx
        invalidate()
    }

    fun getUnderlineHeight(): Int {
        return underlineHeight
    }

    fun setDividerPadding(dividerPaddingPx: Int) {
        dividerPadding = dividerPaddingPx
        invalidate()
    }

    fun getDividerPadding(): Int {
        return dividerPadding
    }

    fun setScrollOffset(scrollOffsetPx: Int) {
        scrollOffset = scrollOffsetPx
        invalidate()
    }

    fun getScrollOffset(): Int {
        return scrollOffset
    }

    //设置文字大小
    var textSize: Int
        get() = tabTextSize
        set(value) {
            tabTextSize = value
            updateTabStyles()
        }

    /**
     * The JVM names keep these setters from clashing with the accessors Kotlin generates for the
     * public vars of the same names. Apart from setTabPaddingLeftRight, whose property setter
     * calls updateTabStyles, they only store the value.
     */
    @JvmName("weightSet") fun setWeight(weight: Boolean) { isWeight = weight }
    @JvmName("titleArrSet") fun setTitleArr(titles: List<String>) { titleArr = titles }
    @JvmName("itemWidthSet") fun setItemWidth(width: Int) { itemWidth = width }
    @JvmName("indicatorWidthSet") fun setIndicatorWidth(width: Int) { indicatorWidth = width }
    @JvmName("indicatorHeightSet") fun setIndicatorHeight(height: Float) { indicatorHeight = height }
    @JvmName("underlineColorSet") fun setUnderlineColor(color: Int) { underlineColor = color }
    @JvmName("dividerColorSet") fun setDividerColor(color: Int) { dividerColor = color }
    @JvmName("tabPaddingLeftRightSet") fun setTabPaddingLeftRight(padding: Int) { tabPaddingLeftRight = padding }

    fun setAllCaps(textAllCaps: Boolean) {
        isTextAllCaps = textAllCaps
    }

    fun setTabTextColor(color: Int) {
        tabTextColor = color
        updateTabStyles()
    }

    //设置文字Enabled颜色
    fun setTabEnabledColorColor(color: Int) {
        tabEnabledColor = color
        updateTabStyles()
    }

    //设置文字颜色
    var textColor: Int
        get() = tabTextColor
        set(value) {
            tabTextColor = value
            updateTabStyles()
        }

    fun setTextColorResource(@ColorRes resId: Int) {
        tabTextColor = ContextCompat.getColor(context, resId)
        updateTabStyles()
    }

    /**
     * Typeface and style are applied together to every built tab through updateTabStyles.
     */
    fun setTypeface(typeface: Typeface = Typeface.DEFAULT, style: Int) {
        tabTypeface = typeface
        tabTypefaceStyle = style
        updateTabStyles()
    }

    //左右两边的间距
    var tabPaddingLeftRight: Int
        get() = horizontalPadding
        set(value) {
            horizontalPadding = value
            updateTabStyles()
        }

    /**
     * Only stores the values; the next onDraw uses the radius both for the corners and for how far
     * the bar and underline sit above the bottom.
     */
    fun setRoundRect(isRoundRect: Boolean, round: Float = 1f) {
        this.isRoundRect = isRoundRect;
        roundRect = round;
    }

    /**
     * Only currentPosition is saved; titles, currentNode and lastSelectPosition are not.
     */
    class SavedState : BaseSavedState {
        var currentPosition = 0

        constructor(superState: Parcelable) : super(superState)
        private constructor(pIN: Parcel) : super(pIN) {
            currentPosition = pIN.readInt()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentPosition)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState = SavedState(source)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Restores only the index; tab styles are not touched here, and requestLayout is the only
     * refresh.
     */
    public override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        currentPosition = savedState.currentPosition
        requestLayout()
    }

    public override fun onSaveInstanceState(): Parcelable {
        // The !! requires the superclass to return a non-null state.
        val savedState = SavedState(super.onSaveInstanceState()!!)
        savedState.currentPosition = currentPosition
        return savedState
    }

    /**
     * 位置不大于currentNode的tab可用
     */
    fun setCurrentNode(currentNode: Int) {
        // Only stores the value. Enabled state follows at the next notifyDataSetChanged, and text
        // colors also follow at any updateTabStyles call made by a color or typeface setter.
        this.currentNode = currentNode;
    }

    /**
     * 设置更新UI样式
     */
    private fun updateTabStyles() {
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                var rl = tabsContainer.getChildAt(i) as RelativeLayout;
                val tabView = rl.getChildAt(0);
                tabView.setBackgroundColor(Color.TRANSPARENT);
                if (tabView is TextView) {
                    // Tab 0 gets the selected look only while currentPosition is 0; otherwise
                    // every tab is given the unselected 15 sp style here. E.g. with
                    // currentPosition 2 and currentNode 1, tabs 0 and 1 get tabTextColor and tab 2
                    // gets tabEnabledColor.
                    val isSelectTextView = i == 0 && currentPosition == 0;
                    tabView.setTypeface(tabTypeface, tabTypefaceStyle)
                    tabView.textSize = if (isSelectTextView) 18f else 15f

                    tabView.setTextColor(if (isSelectTextView) tabSelectTextColor
                    else if (currentNode >= i) tabTextColor
                    else tabEnabledColor)
                    // Caps are only switched on here, so setAllCaps(false) leaves caps already set
                    // on built tabs.
                    if (isTextAllCaps) {
                        tabView.setAllCaps(true)
                    }
                }
            }
        }
    }

    //tab指示器切换动画
    private fun scrollValueAnim(position: Int) {
        scrollToChild(position)
        valueAnimator.duration = 300
        valueAnimator.start();
        // Each run adds an update listener that copies the fraction into currentPositionOffset and
        // redraws, plus an end listener.
        valueAnimator.addUpdateListener {
            currentPositionOffset = it.animatedFraction;
            invalidate()
        };
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Only at the end does lastSelectPosition catch up with the selected tab, and
                // removing both listeners keeps later runs from stacking copies of them.
                lastSelectPosition = currentPosition;
                valueAnimator.removeAllUpdateListeners();
                valueAnimator.removeListener(this);
            }
        })
    }

    //滚动到指定位置
    private fun scrollToChild(position: Int) {
        // With no tabs there is no child to measure, so nothing is scrolled.
        if (tabCount == 0) {
            return
        }
        val offset = displayWidth / 2f;
        val view = tabsContainer.getChildAt(position);
        // The target is the tab's right edge plus twice the side padding, shifted left by half the
        // screen. E.g. on a 1080 px screen, a 200 px tab at left 600 with 48 px padding gives 600
        // - 540 + 200 + 96 = 356, and 200 after a 156 px scrollOffset.
        var newScrollX = view.left - offset + view.width + tabPaddingLeftRight * 2f;
        //非第一条目减去scrollOffset
        if (position > 0) {
            newScrollX -= scrollOffset
        }
        LogUtils.i("scrollToChild:newScrollX=$newScrollX");
        // The call is skipped when the target equals the last known scroll position, which
        // onScrollChanged also keeps current.
        if (newScrollX != lastScrollX.toFloat()) {
            lastScrollX = newScrollX.toInt()
            smoothScrollTo(lastScrollX, 0)
        }
    }

    //最后一个item超出屏幕宽度的距离
    fun lastChild(): Int {
        // Right edge of the last tab minus the screen width: positive when the row runs past the
        // screen, zero or negative when it fits. With no tabs the child lookup yields null and
        // this throws.
        return tabsContainer.getChildAt(tabCount - 1).right - displayWidth;
    }

    /**
     * Draws, from the bottom edge lifted by roundRect, the sliding bar, then a full-width
     * underline, then a divider line between each pair of neighbouring tabs.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas);
        if (isInEditMode || tabCount == 0) {
            return
        }
        // All bottom-edge drawing is lifted by roundRect and truncated to whole pixels; e.g. a 120
        // px tall view with roundRect 3 draws up to y = 117.
        val height = ((height - roundRect).toInt());
        /* draw divider */dividerPaint.color = dividerColor;
        /* draw indicator line */
        var child =
            tabsContainer.getChildAt(
                if (lastSelectPosition == -1) {
                    0;
                } else {
                    lastSelectPosition
                }
            );
        // The start bounds come from the tab at lastSelectPosition, or from tab 0 when there is
        // none yet.
        var left = child.left.toFloat()
        var right = child.right.toFloat()
        if (!isSame) {
            // Narrows the bar to indicatorWidth, centred: a tab from 100 to 200 with
            // indicatorWidth 30 loses 35 on each side, giving 135 to 165.
            val width = (right - left - indicatorWidth) / 2
            left += width;
            right -= width;
        }

        //动画过程中圆角指示器的左边界
        var lineLeft = left
        var nextPosition = currentPosition;
        // While a run is in progress (offset above 0), both edges move linearly towards the
        // current tab, after the same narrowing is applied to that tab.
        if (currentPositionOffset > 0f && nextPosition <= tabCount - 1) {
            val nextTabView = tabsContainer.getChildAt(
                nextPosition,
            )
            var nextTabLeft = nextTabView.left.toFloat()
            var nextTabRight = nextTabView.right.toFloat()
            if (!isSame) {
                val width =
                    (nextTabRight - nextTabLeft - indicatorWidth) / 2
                nextTabLeft += width
                nextTabRight -= width
            }
            // With offset 0.5, moving from 135..165 towards a tab narrowed to 335..365, the bar
            // spans 235..265.
            lineLeft = currentPositionOffset * nextTabLeft + (1.0f - currentPositionOffset) * left
            right = currentPositionOffset * nextTabRight + (1.0f - currentPositionOffset) * right
        }
        rectPaint.color = indicatorColor
        if (isRoundRect) {
            rectF.left = lineLeft;
            rectF.top = height - indicatorHeight;
            rectF.right = right;
            rectF.bottom = height.toFloat();
            canvas.drawRoundRect(
                rectF,
                roundRect,
                roundRect,
                rectPaint
            );
        } else {
            canvas.drawRect(left, height - indicatorHeight, right, height.toFloat(), rectPaint)
        }
        /**
         *
         * draw underline
         */rectPaint.color = underlineColor
        // The underline spans the whole tab row, not just the visible part, and is drawn after the
        // bar, so it covers the bar's lowest underlineHeight pixels where they overlap.
        canvas.drawRect(
            0f,
            (height - underlineHeight).toFloat(),
            tabsContainer.width.toFloat(),
            height.toFloat(),
            rectPaint
        )
        // Draws tabCount - 1 dividers, one per gap and none after the last tab, each running from
        // dividerPadding below the top to dividerPadding above the lifted bottom.
        if (tabCount - 1 > 0) {
            for (i in 0 until tabCount - 1) {
                child = tabsContainer.getChildAt(i)
                if (!isSame) {
                    canvas.drawLine(
                        child.right.toFloat(),
                        dividerPadding.toFloat(),
                        child.right.toFloat(),
                        (height - dividerPadding).toFloat(),
                        dividerPaint
                    );
                } else {
                    canvas.drawLine(
                        (child.right + tabPaddingLeftRight).toFloat(),
                        dividerPadding.toFloat(),
                        (child.right + tabPaddingLeftRight).toFloat(),
                        (height - dividerPadding).toFloat(),
                        dividerPaint
                    );
                }
            }
        }
    }

    /**
     * 找到第一个超出屏幕右侧的tab, isClickScroll为true时点击该tab, 否则滚动到该tab
     */
    fun nextCurrentItem(isClickScroll: Boolean) {
        // With no tabs, currentPosition 0 is past tabCount - 1 = -1, so the method returns.
        if (currentPosition > tabCount - 1) {
            return;
        }
        var scrollX = scrollX;
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                val childAt = tabsContainer.getChildAt(i) as RelativeLayout
                // Matches the first tab whose right edge, in screen terms, reaches the screen's
                // right edge. E.g. with a 1080 px screen, a 200 px tab at left 1000 and scrollX 0
                // gives 1000 >= 880, so it matches.
                if (childAt.left - scrollX >= displayWidth - childAt.width) {
                    // Clicking runs the full selection path, listener call included; otherwise
                    // only the row scrolls and the selection stays.
                    if (isClickScroll) {
                        childAt.performClick();
                        return;
                    }
                    scrollToChild(i);
                    return;
                }
            }
        }
    }

    /**
     * Keeps lastScrollX in step with every scroll, whether from the user or from smoothScrollTo,
     * so scrollToChild can skip repeated targets.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        lastScrollX = l;
        listener?.apply {
            // Offsets are reported only while the row is scrolled right of the start; reaching 0
            // sends no call.
            if (l > 0) {
                this.getOffset(l)
            }
        }
    }

    /**
     * getCurrentItem receives the tapped index from the click handler, and getOffset receives the
     * new horizontal scroll position.
     */
    interface OnTabIndicatorListener {
        // 获取当前位置
        fun getCurrentItem(currentItem: Int)

        // 获取偏移量
        fun getOffset(offset: Int)
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    fun setListener(listener: OnTabIndicatorListener) {
        this.listener = listener
    }

    interface IconTabProvider {
        fun getPageIconResId(position: Int): Int
    }
}
