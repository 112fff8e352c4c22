// Stand-in for the Contentful rich-text Android renderer (rich-text-renderer-java `android`), which no registry serves:
// only the members the app calls, under the names the app calls them by.
package com.contentful.rich.android

import android.content.Context
import android.view.LayoutInflater
import com.contentful.java.cda.rich.CDARichNode

/** Where nodes are rendered: [a] the Android context, [b] its inflater, [c] the nodes being rendered, outermost first. */
class AndroidContext(context: Context) {
    val a: Context = context
    val b: LayoutInflater = LayoutInflater.from(context)
    val c: MutableList<CDARichNode> = ArrayList()
}
