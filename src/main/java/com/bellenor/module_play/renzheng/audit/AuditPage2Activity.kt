/*
 * Shows the rejected-audit screen for one game. initData reads the "gid" extra and asks
 * AuditPage2ViewModel for its apply status, and startObserve writes the returned remarks into
 * tvYuanyin. The OK button reopens RenZhengMainActivity with the same gid and gName extras plus
 * isX set to "1".
 */
package com.bellenor.module_play.renzheng.audit

import android.content.Intent
import androidx.lifecycle.Observer
import com.bellenor.lib_base.base.BaseDataBindingActivity
import com.bellenor.module_play.R
import com.bellenor.module_play.databinding.PlayActivityAuditPage2Binding
import com.bellenor.module_play.model.GameAuditBean
import com.bellenor.module_play.renzheng.RenZhengMainActivity

/**
 * 游戏认证，拒绝审核页面
 */
class AuditPage2Activity : BaseDataBindingActivity<AuditPage2ViewModel, PlayActivityAuditPage2Binding>() {


    override fun initView() {

    }

    override fun initEvent() {
        mDataBinding.btnOk.setOnClickListener {
            val intent = Intent(this, RenZhengMainActivity::class.java)
            // The qualified this reads extras from the intent that launched this screen, not from
            // the new intent built above.
            val game_id = this@AuditPage2Activity.intent.getStringExtra("gid")
            intent.putExtra("gid", game_id)
            val game_name = this@AuditPage2Activity.intent.getStringExtra("gName")
            intent.putExtra("gName", game_name)
            // isX "1" is the same flag PlaySelectGameActivity sends for already-certified games.
            intent.putExtra("isX", "1")
            startActivity(intent)
        }
    }

    override fun startObserve() {
        viewModel.applyGameAuditBean.observe(this, object : Observer<GameAuditBean?> {
            override fun onChanged(gameAuditBean: GameAuditBean?) {
                mDataBinding.tvYuanyin.text = gameAuditBean!!.remarks
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.play_activity_audit_page2
    }

    override fun initData() {
        val game_id = intent.getStringExtra("gid")
        viewModel.get_apply_status(game_id)
    }

}
