/*
 * Shows a web page in a WebView, taking its address and a heading from the launching intent's
 * "url" and "title" extras. The heading is the back button's text, and tapping the button performs
 * the back action. A WebViewClient shows the progress indicator when a page starts loading and
 * hides it when loading finishes or an error is reported. JavaScript and DOM storage are switched
 * on before the URL is loaded.
 */
package `in`.gov.garbetia.manert.misc

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.garbetia.manert.R
import com.garbetia.manert.databinding.ActivityWebBinding

class WebActivity : AppCompatActivity() {
    lateinit var binding:ActivityWebBinding
    var title:String=""
    var url:String=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_web)
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        // Both extras must be present: a missing one makes the non-null assertion throw inside
        // onCreate.
        title = intent.getStringExtra("title")!!
        url = intent.getStringExtra("url")!!
        binding.backBtn.setText(title)


        binding.webView.webViewClient = object:WebViewClient() {

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progress.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                binding.progress.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                binding.progress.visibility = View.GONE
            }
        }

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.settings.apply {
            domStorageEnabled = true
        }

        binding.webView.loadUrl(url)
    }
}
