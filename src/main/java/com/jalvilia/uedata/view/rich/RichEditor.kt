package com.jalvilia.uedata.view.rich

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import java.net.URLEncoder

/**
 * 富文本编辑器：WebView 里的可编辑区域（assets/rich/editor.html），格式命令经 JS 执行，
 * 内容与格式状态经 JS 接口回传。页面加载完成前的命令排队，加载后依次执行。
 */
@SuppressLint("SetJavaScriptEnabled")
class RichEditor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    enum class Type { BOLD, ITALIC, STRIKETHROUGH, UNDERLINE, ORDEREDLIST, UNORDEREDLIST }

    fun interface OnTextChangeListener {
        fun onTextChange(text: String)
    }

    fun interface OnDecorationStateListener {
        fun onStateChangeListener(text: String, types: List<Type>)
    }

    private var isReady = false
    private val pending = ArrayList<String>()
    private var mContents: String? = null
    private var mTextListener: OnTextChangeListener? = null
    private var mDecorationListener: OnDecorationStateListener? = null
    private val main = Handler(Looper.getMainLooper())

    init {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "RichBridge")
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isReady = true
                pending.forEach { evaluateJavascript(it, null) }
                pending.clear()
            }
        }
        loadUrl("file:///android_asset/rich/editor.html")
    }

    private inner class Bridge {
        @JavascriptInterface
        fun onText(html: String) = main.post {
            mContents = html
            mTextListener?.onTextChange(html)
        }

        @JavascriptInterface
        fun onState(state: String) = main.post {
            val types = state.split(',').mapNotNull { s -> Type.values().firstOrNull { it.name == s } }
            mDecorationListener?.onStateChangeListener(state, types)
        }
    }

    private fun exec(js: String) {
        if (isReady) evaluateJavascript(js, null) else pending.add(js)
    }

    private fun quote(s: String?) = "'" + URLEncoder.encode(s ?: "", "UTF-8").replace("+", "%20") + "'"

    var html: String?
        get() = mContents
        set(value) {
            mContents = value
            exec("RE.setHtml(${quote(value)})")
        }

    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        mTextListener = listener
    }

    fun setOnDecorationChangeListener(listener: OnDecorationStateListener) {
        mDecorationListener = listener
    }

    fun setPlaceholder(placeholder: String) = exec("RE.setPlaceholder(${quote(placeholder)})")

    fun setEditorFontSize(px: Int) = exec("RE.css('fontSize','${px}px')")

    fun setEditorFontColor(color: Int) = exec("RE.css('color','${css(color)}')")

    fun setEditorBackgroundColor(color: Int) {
        setBackgroundColor(color)
        exec("RE.body('backgroundColor','${css(color)}')")
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        exec("RE.css('padding','${top}px ${right}px ${bottom}px ${left}px')")
    }

    private fun css(color: Int) = String.format("#%06X", 0xFFFFFF and color)

    fun focusEditor() {
        requestFocus()
        exec("RE.focus()")
    }

    fun undo() = exec("RE.exec('undo')")
    fun redo() = exec("RE.exec('redo')")
    fun setBold() = exec("RE.exec('bold')")
    fun setItalic() = exec("RE.exec('italic')")
    fun setUnderline() = exec("RE.exec('underline')")
    fun setStrikeThrough() = exec("RE.exec('strikeThrough')")
    fun setBullets() = exec("RE.exec('insertUnorderedList')")
    fun setNumbers() = exec("RE.exec('insertOrderedList')")

    fun insertLink(href: String, title: String) = exec("RE.insertLink(${quote(href)},${quote(title)})")

    fun insertImage(url: String, alt: String) = exec("RE.insertImage(${quote(url)},${quote(alt)})")
}
