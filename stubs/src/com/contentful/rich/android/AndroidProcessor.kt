// Stand-in for the Contentful rich-text Android renderer (rich-text-renderer-java `android`), which no registry serves:
// only the members the app calls, under the names the app calls them by.
package com.contentful.rich.android

import com.contentful.java.cda.rich.CDARichNode

/** Renders one kind of node: [canRender] says whether it takes the node, [render] renders it. */
interface AndroidRenderer<T> {
    fun canRender(context: AndroidContext, node: CDARichNode): Boolean
    fun render(context: AndroidContext, node: CDARichNode): T?
}

/** Renders a node with the first renderer whose checker takes it. */
class AndroidProcessor<T> {
    private val renderers = ArrayList<Pair<AndroidRenderer<*>, AndroidRenderer<T>>>()

    /** Adds a checker and its renderer after those already added. */
    fun addRenderer(checker: AndroidRenderer<*>, renderer: AndroidRenderer<T>) { renderers.add(checker to renderer) }

    /** Adds a checker and its renderer before those already added. */
    fun addRendererUpFront(checker: AndroidRenderer<*>, renderer: AndroidRenderer<T>) { renderers.add(0, checker to renderer) }

    /** The node rendered, or null when no renderer takes it. */
    fun process(context: AndroidContext, node: CDARichNode): T? {
        val renderer = renderers.firstOrNull { it.first.canRender(context, node) }?.second ?: return null
        context.path.add(node)
        try {
            return renderer.render(context, node)
        } finally {
            context.path.removeAt(context.path.size - 1)
        }
    }
}
