/*
 * Opens the play-detail screen from the home fragment's host activity. The fragment provider is
 * read lazily, so it must be assigned before onClickDetail runs.
 */
package com.brilerix.shenjuan.vm

import android.app.Application
import android.content.Intent
import com.brilerix.shenjuan.activity.PlayDetailActivity
import com.brilerix.shenjuan.fragment.HomeFragment
import com.brilerix.shenjuan.jy.base.BaseViewModel

class HomeVM(app: Application) : BaseViewModel(app) {

    lateinit var fragment: () -> HomeFragment

    fun onClickDetail() {
        val act = fragment()
            .requireActivity()
        act.startActivity(Intent(act, PlayDetailActivity::class.java))
    }
}
