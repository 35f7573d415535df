package com.brilerix.shenjuan.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilerix.shenjuan.adapter.RingDetailPlayListAdapter
import com.brilerix.shenjuan.base.utils.AdUtils
import com.brilerix.shenjuan.base.utils.RingPlayUtils
import com.brilerix.shenjuan.databinding.DialogRingDetailPlayListBinding
import com.brilerix.shenjuan.model.HotRingBean

/**
 * Play-list sheet of the play detail screen: lists the player's rings (the playing one marked), a
 * tapped row goes to onItemClick, the mode label switches the shared player's play mode, and each
 * row's setting icon opens the ring setting. A banner fills layout_frame while the sheet is open.
 */
class RingDetailPlayListDialog : DialogFragment() {
    /**
     * Built in show() before the fragment is added, because onCreateView only hands back this root
     * and inflates nothing itself.
     */
    private var binding: DialogRingDetailPlayListBinding? = null
    private val mAdapter = RingDetailPlayListAdapter()
    private var changePlayModeListener: (() -> Unit)? = null

    fun show(activity: FragmentActivity, fm: FragmentManager) {
        mAdapter.fm = fm
        binding = DialogRingDetailPlayListBinding.inflate(activity.layoutInflater).apply {
            layoutRc.layoutManager = LinearLayoutManager(activity)
            layoutRc.adapter = mAdapter
            // The label reflects the player's current mode before the sheet first appears.
            showPlayMode(tvPlayMode)
            tvPlayMode.setOnClickListener {
                // The mode changes first, then the label is refreshed, then the listener runs, so
                // the listener already sees the new mode.
                RingPlayUtils.instance.changePlayMode()
                showPlayMode(tvPlayMode)
                changePlayModeListener?.invoke()
            }
            AdUtils.instance.showBannerAd(activity, layoutFrame)
        }
        // This must follow the binding setup above, or onCreateView would return no view.
        show(fm, "RingDetailPlayListDialog")
    }

    /** Shows list; a tapped row passes its index in list. */
    fun update(list: List<HotRingBean>, onItemClick: (Int) -> Unit) {
        // The click listener is replaced on every call, so only the latest onItemClick gets row
        // taps.
        mAdapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
        updateAdapter(list)
    }

    fun setChangePlayModeListener(listener: () -> Unit) {
        changePlayModeListener = listener
    }

    fun updateAdapter(list: List<HotRingBean>) {
        mAdapter.setList(list)
    }

    private fun showPlayMode(view: TextView) {
        // Any mode other than 0 and 2, including 1, shows the sequential label.
        view.text = when (RingPlayUtils.instance.playMode) {
            0 -> "随机播放"
            2 -> "单曲循环"
            else -> "顺序播放"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding?.root

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has started, so sizing happens here: full width,
        // content height, pinned to the bottom.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The banner placed by show() is released on every dismissal.
        AdUtils.instance.releaseBannerAd()
    }
}
