/*
 * A screen where the user types feedback and submits it. The button handler checks the text, then
 * passes the current user's uid and the trimmed text to FeedBackViewModel.feedBack. When
 * feedbackData emits, the screen shows a toast and closes; the emitted value is ignored.
 */
package com.bellenor.zhoumokaihei.module_my.feedback

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import com.alibaba.android.arouter.facade.annotation.Route
import com.bellenor.lib_base.base.BaseActivity
import com.bellenor.lib_base.base.UserManager
import com.bellenor.lib_base.util.showToast
import com.bellenor.zhoumokaihei.R

@Route(path = "/my/feedback")
class FeedBackActivity : BaseActivity<FeedBackViewModel>() {
    override fun startObserve() {
        viewModel.feedbackData.observe(this) {
            showToast("提交成功")
            finish()
        }

    }

    override fun initView() {
    }

    override fun getLayoutId() = R.layout.activity_feedback

    override fun initData() {
    }

    override fun initEvent() {
        findViewById<Button>(R.id.butt_ok).setOnClickListener {
            val content = findViewById<EditText>(R.id.et_content).text.toString()

            // Text made only of whitespace counts as empty, so input such as "   " shows the
            // prompt toast and sends nothing.
            if (TextUtils.isEmpty(content.trim())) {
                showToast("请填写您的反馈建议")
            } else {
                // The field is read again and trimmed here, so the value sent equals
                // content.trim().
                viewModel.feedBack(UserManager.getUser().uid.toString(),findViewById<EditText>(R.id.et_content).text.toString().trim())
            }
        }
    }

}
