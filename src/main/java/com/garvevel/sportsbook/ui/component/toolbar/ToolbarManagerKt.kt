@file:JvmName("ToolbarManagerKt")

package com.garvevel.sportsbook.ui.component.toolbar

// Convenience function for preview usage
fun toolbarManagerForPreview() = PreviewToolbarManager(visible = true)
fun previewToolbarManager(): ToolbarManager = toolbarManagerForPreview()
