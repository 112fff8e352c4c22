// Stand-in for the Contentful rich-text Android renderer's view renderers (rich-text-renderer-java `android`), which no
// registry serves: only the members the app calls, under the names the app calls them by.
package com.contentful.rich.android.renderer.views

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.contentful.java.cda.rich.CDARichBlock
import com.contentful.java.cda.rich.CDARichHeading
import com.contentful.java.cda.rich.CDARichHorizontalRule
import com.contentful.java.cda.rich.CDARichHyperLink
import com.contentful.java.cda.rich.CDARichList
import com.contentful.java.cda.rich.CDARichMark
import com.contentful.java.cda.rich.CDARichNode
import com.contentful.java.cda.rich.CDARichQuote
import com.contentful.java.cda.rich.CDARichText
import com.contentful.rich.android.AndroidContext
import com.contentful.rich.android.AndroidProcessor
import com.contentful.rich.android.AndroidRenderer
import com.contentful.rich.android.renderer.listdecorator.Decorator

/** Any block: its children rendered by the [processor] into the layout from [inflateRichLayout], neighbouring texts merged. */
open class BlockRenderer(protected val processor: AndroidProcessor<View>) : AndroidRenderer<View> {
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean = node is CDARichBlock

    override fun render(context: AndroidContext, node: CDARichNode): View? {
        val view = inflateRichLayout(context, node)
        var text: TextView? = null
        for (child in (node as CDARichBlock).content) {
            val childView = processor.process(context, child) ?: continue
            if (childView is TextView && text != null) {
                text.append(childView.text)
            } else {
                (view as ViewGroup).addView(childView)
                if (childView is TextView) text = childView
            }
        }
        if (node is CDARichHeading && text != null) {
            text.setTypeface(text.typeface, Typeface.BOLD)
            text.textSize = 26f - 2f * node.level
        }
        return view
    }

    /** The layout a block's children go into. */
    open fun inflateRichLayout(context: AndroidContext, node: CDARichNode): View =
        LinearLayout(context.androidContext).apply { orientation = LinearLayout.VERTICAL }
}

/** Text, with its marks as spans. */
class TextRenderer(processor: AndroidProcessor<View>) : BlockRenderer(processor) {
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean = node is CDARichText

    override fun render(context: AndroidContext, node: CDARichNode): View {
        val text = SpannableString((node as CDARichText).text)
        for (mark in node.marks) {
            val span: Any = when (mark) {
                is CDARichMark.CDARichMarkBold -> StyleSpan(Typeface.BOLD)
                is CDARichMark.CDARichMarkItalic -> StyleSpan(Typeface.ITALIC)
                is CDARichMark.CDARichMarkUnderline -> UnderlineSpan()
                is CDARichMark.CDARichMarkCode -> TypefaceSpan("monospace")
                is CDARichMark.CDARichMarkSuperscript -> SuperscriptSpan()
                is CDARichMark.CDARichMarkSubscript -> SubscriptSpan()
                else -> continue
            }
            text.setSpan(span, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return TextView(context.androidContext).apply { setText(text) }
    }
}

/** A thin line. */
class HorizontalRuleRenderer(processor: AndroidProcessor<View>) : BlockRenderer(processor) {
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean = node is CDARichHorizontalRule

    override fun render(context: AndroidContext, node: CDARichNode): View = View(context.androidContext).apply {
        setBackgroundColor(Color.LTGRAY)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.density.toInt().coerceAtLeast(1))
    }
}

/** A link's text, opening its URL when tapped (links to entries are shown as plain text). */
class HyperLinkRenderer(processor: AndroidProcessor<View>) : BlockRenderer(processor) {
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean = node is CDARichHyperLink

    override fun render(context: AndroidContext, node: CDARichNode): View {
        val link = node as CDARichHyperLink
        val text = SpannableString(link.content.filterIsInstance<CDARichText>().joinToString("") { it.text })
        val view = TextView(context.androidContext)
        (link.data as? String)?.let {
            text.setSpan(URLSpan(it), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.movementMethod = LinkMovementMethod.getInstance()
        }
        view.text = text
        return view
    }
}

/** A quote: its children, indented. */
class QuoteRenderer(processor: AndroidProcessor<View>) : BlockRenderer(processor) {
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean = node is CDARichQuote

    override fun inflateRichLayout(context: AndroidContext, node: CDARichNode): View = super.inflateRichLayout(context, node).apply {
        val indent = (16 * resources.displayMetrics.density).toInt()
        setPadding(indent, 0, 0, 0)
    }
}

/**
 * Lists whose decoration is the first decorator's symbol; a list nested n lists deep takes decorators[n] (cycling)
 * for its items' marks.
 */
class ListRenderer(processor: AndroidProcessor<View>, private vararg val decorators: Decorator) : BlockRenderer(processor) {
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean =
        node is CDARichList && node.decoration.toString() == decorators.first().symbol

    override fun render(context: AndroidContext, node: CDARichNode): View {
        val depth = context.path.count { it is CDARichList } - 1
        val decorator = decorators[depth % decorators.size]
        val list = inflateRichLayout(context, node) as LinearLayout
        for ((position, item) in (node as CDARichList).content.withIndex()) {
            val row = LinearLayout(context.androidContext)
            row.addView(TextView(context.androidContext).apply { text = decorator.decorate(position) })
            processor.process(context, item)?.let { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) }
            list.addView(row)
        }
        return list
    }
}
