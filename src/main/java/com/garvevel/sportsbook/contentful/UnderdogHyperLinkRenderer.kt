/*
 * Renders Contentful hyperlink nodes whose data is a string into block_card layouts that open the
 * URL through an ACTION_VIEW intent. When the link has a first child, that child's text becomes
 * one clickable span. Otherwise the card itself is clickable, and the children are passed through
 * the shared processor and added to the card, with text results merged into one TextView. In both
 * cases a tap reaches openLink.
 */
package com.garvevel.sportsbook.contentful

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.provider.Browser
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contentful.java.cda.rich.CDARichHyperLink
import com.contentful.java.cda.rich.CDARichNode
import com.contentful.java.cda.rich.CDARichText
import com.contentful.rich.android.AndroidContext
import com.contentful.rich.android.AndroidProcessor
import com.contentful.rich.android.renderer.views.BlockRenderer
import com.garvevel.sportsbook.R

/**
 * Block renderer for hyperlink nodes: the link text is shown as a clickable span
 * that opens the link's URL.
 */
class UnderdogHyperLinkRenderer(processor: AndroidProcessor<View>) : BlockRenderer(processor) {
    /**
     * openLink casts data to String, and only hyperlinks passing this check reach it.
     */
    override fun canRender(context: AndroidContext, node: CDARichNode): Boolean {
        return (node is CDARichHyperLink && node.data is String)
    }

    /**
     * Only the branch without a first child calls this, so there the whole card takes the click
     * instead of a span.
     */
    override fun inflateRichLayout(context: AndroidContext, node: CDARichNode): View {
        val view = context.inflater.inflate(R.layout.block_card, null, false)
        view.setOnClickListener { openLink(context, node) }
        return view
    }

    override fun render(context: AndroidContext, node: CDARichNode): View {
        val view: View
        // A link with a non-null first child takes the span path and shows only that child's text.
        // The else branch runs when content is empty or its first element is null.
        return if ((node as CDARichHyperLink).content.getOrNull(0) != null) {
            val rawTextView = node.content[0] as CDARichText
            view = context.inflater.inflate(R.layout.block_card, null)
            val target = view.findViewById<TextView>(R.id.block_content_container)!!
            val spannableBuilder = SpannableStringBuilder(rawTextView.text)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openLink(context, node)
                }

                // On each draw, the theme's textColorLink attribute is resolved to a resource id
                // and set as linkColor. The super call then paints the text in linkColor and
                // underlines it.
                override fun updateDrawState(ds: TextPaint) {
                    val typedValue = TypedValue()
                    val theme: Resources.Theme = context.androidContext.getTheme()
                    theme.resolveAttribute(android.R.attr.textColorLink, typedValue, true)
                    val colorLinkAttr = typedValue.resourceId
                    ds.linkColor = ContextCompat.getColor(context.androidContext, colorLinkAttr)
                    super.updateDrawState(ds)
                }

            }
            // Without LinkMovementMethod, the TextView does not pass taps to
            // ClickableSpan.onClick.
            target.movementMethod = LinkMovementMethod.getInstance()
            // The span covers the whole text, from 0 to its length. The exclusive flags keep text
            // inserted at either edge from joining the span.
            spannableBuilder.setSpan(clickableSpan, 0, spannableBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.setText(spannableBuilder)
            view
        } else {
            view = inflateRichLayout(context, node)
            val root = view.findViewById<ViewGroup>(R.id.block_content_container)!!
            // span holds the first TextView added to root. Every later TextView has its text
            // appended to it instead of being added. For example, children "Read " and "more"
            // become one TextView showing "Read more".
            var span: TextView? = null
            for (child in node.content) {
                val childView = processor.process(context, child)
                if (childView != null) {
                    if (childView is TextView) {
                        // merge to one
                        if (span != null) {
                            val builder = SpannableStringBuilder(span.text)
                            builder.append(childView.text)
                            span.text = builder
                        } else {
                            span = childView
                            root.addView(childView)
                        }
                    } else if (context.path.size > 1) {
                        val targetView = context.inflater.inflate(R.layout.block_card_with_margin, null, false)
                        val targetViewRoot = targetView.findViewById<View>(R.id.block_content_container) as ViewGroup
                        targetViewRoot.addView(childView)
                        root.addView(targetView)
                    } else {
                        root.addView(childView)
                    }
                }
            }
            view
        }
    }

    /**
     * The casts depend on canRender having accepted the node. NEW_TASK is set so the intent can
     * start from a non-Activity context. EXTRA_APPLICATION_ID lets a browser tie the page to this
     * app, and a URL with no handling app is only logged.
     */
    fun openLink(context: AndroidContext, node: CDARichNode) {
        val androidContext = context.androidContext
        val url = (node as CDARichHyperLink).data
        val uri = Uri.parse(url as String)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.putExtra(Browser.EXTRA_APPLICATION_ID, androidContext.packageName)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            androidContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.w("URLSpan", "Activity was not found for intent, $intent")
        }
    }

}
