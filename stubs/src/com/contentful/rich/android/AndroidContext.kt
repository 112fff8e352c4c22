// Stand-in for the Contentful rich-text Android renderer (rich-text-renderer-java `android`), which no registry serves:
// only the members the app calls, under the names the app calls them by.
package com.contentful.rich.android

import android.content.Context
import android.view.LayoutInflater
import com.contentful.java.cda.rich.CDARichNode

/** Where nodes are rendered: [androidContext] the Android context, [inflater] its inflater, [path] the nodes being rendered, outermost first. */
class AndroidContext(context: Context) {
    val androidContext: Context = context
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val path: MutableList<CDARichNode> = ArrayList()
}
