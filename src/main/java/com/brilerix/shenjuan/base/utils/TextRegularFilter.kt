/*
 * Highlights regex matches inside a TextView's current text. The extension maps its arguments onto
 * the plain function and turns on click handling only when onClick is given. The plain function
 * builds a SpannableString over the same text and adds spans for each match. It then sets the view
 * up for links or centring and writes the text back.
 */
package com.brilerix.shenjuan.base.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.brilerix.shenjuan.R
import kotlin.math.roundToInt

/**
 * Styles every part of the view's current text that matches highlightStr: colour (a colour
 * resource), bold, and size in sp when fontSize > 0. With onClick each match becomes a link that
 * passes the matched text; isTitle lays the text out centred, as a title.
 */
fun TextView.textRegularFilter(
    highlightStr: Regex,
    fontSize: Float = 0f,
    @ColorRes color: Int = R.color.black,
    isTitle: Boolean = false,
    bold: Boolean = false,
    onClick: ((String) -> Unit)? = null
) {
    textRegularFilter(this, highlightStr, fontSize, color, bold, onClick != null, isTitle, onClick ?: {})
}

fun textRegularFilter(
    view: TextView,
    rex: Regex,
    fontSize: Float = 0f,
    @ColorRes color: Int = R.color.black,
    isBold: Boolean = false,
    isClick: Boolean = false,
    isCenter: Boolean = false,
    onClick: (String) -> Unit = {}
) {
    val colorInt = ContextCompat.getColor(view.context, color)
    val click = onClick
    // Spans are set on a copy of view.text, so their positions match the indices the regex finds
    // in view.text.
    val spannable = SpannableString(view.text)
    rex.findAll(view.text).forEach { match ->
        val start = match.range.first
        val end = match.range.last + 1
        // A zero-length match has range.last one below range.first, so end equals start and the
        // match is skipped.
        if (start >= end) return@forEach
        spannable.setSpan(ForegroundColorSpan(colorInt), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isBold) {
            spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (fontSize > 0f) {
            // The size is scaled from sp by the display metrics: 16 sp with a scaled density of
            // 2.0 becomes 32 px.
            val px = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, fontSize, view.resources.displayMetrics
            ).roundToInt()
            spannable.setSpan(AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (isClick) {
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    click(match.value)
                }

                // Keeps the link in the match colour and without an underline, instead of the
                // default link look.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = colorInt
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    if (isClick) {
        // Without LinkMovementMethod, taps never reach the ClickableSpans; the transparent
        // highlight hides the flash on tap.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = Color.TRANSPARENT
    }
    if (isCenter) {
        view.gravity = Gravity.CENTER
    }
    view.text = spannable
}
