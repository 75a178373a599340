/*
 * Shows a web page in an X5WebView, taking the URL and an optional title from the intent extras
 * that forward puts in. Links clicked inside the page load in the same view. When a page finishes
 * loading, the title bar shows the passed title, or the page's own title if none was passed. Back,
 * from the system key or the back image, steps back through the view's history and closes the
 * activity only once no history is left.
 */
package com.bellenor.lib_base.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bellenor.lib_base.R
import com.bellenor.lib_base.view.X5WebView

class X5WebViewActivity : AppCompatActivity() {

    companion object {
        /**
         * The extra keys "URL" and "title" must match the ones onCreate reads, or the page opens
         * blank and falls back to the page's own title.
         */
        fun forward(context: Context, url: String, title: String) {
            val intent = Intent(context, X5WebViewActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("title", title)
            // Callers may pass the application context (DengJiViewModel), which can only start an activity in a new task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_x5webview)
        val url = intent.getStringExtra("URL")
        val title = intent.getStringExtra("title")

        findViewById<X5WebView>(R.id.x5wv_view).webViewClient = object : WebViewClient() {
            // Returning true tells the view the app handled the link, and the loadUrl call above
            // keeps the navigation in this view.
            override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                findViewById<X5WebView>(R.id.x5wv_view).loadUrl(url)
                return true
            }

            override fun onPageFinished(webView: WebView, s: String) {
                //网页内容加载完成后调用,此处要做处理判断title是不是为空
                Handler().postDelayed(Runnable {
                    // An empty or missing title uses the page's own title, so the bar follows each
                    // page the user navigates to; a passed title stays fixed on every page.
                    if (title == null || title.isEmpty()) {
                        findViewById<TextView>(R.id.tv_main_title).setText(webView.title);
                    } else {
                        findViewById<TextView>(R.id.tv_main_title).setText(title);
                    }
                },  100)//加100ms延迟
            }
        }

        findViewById<X5WebView>(R.id.x5wv_view).loadUrl(url.toString())

        // The back image goes through onBackPressed, so it walks the page history just like the
        // system back key.
        findViewById<ImageView>(R.id.iv_base_back).setOnClickListener {
            onBackPressed()
        }
    }

    private fun canGoBack(): Boolean {

        // The null check on the view comes before canGoBack, so a missing view makes back close
        // the activity.
        return findViewById<X5WebView>(R.id.x5wv_view) != null && findViewById<X5WebView>(R.id.x5wv_view).canGoBack()
    }

    override fun onBackPressed() {
        if (canGoBack()) {
            findViewById<X5WebView>(R.id.x5wv_view).goBack()
        } else {
            finish()
        }
    }
}
