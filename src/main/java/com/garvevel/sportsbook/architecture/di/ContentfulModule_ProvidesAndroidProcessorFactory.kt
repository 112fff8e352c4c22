/*
 * Dagger Factory that hands out rich-text processors. get() calls the static
 * providesAndroidProcessor, which assembles the renderer chain itself rather than calling
 * ContentfulModule, so the two chains have to be kept in step by hand. Nothing is cached, so each
 * get() returns a new processor with its own renderers. create() returns the one factory held by
 * InstanceHolder; the factory keeps no state, so sharing it changes nothing.
 */
package com.garvevel.sportsbook.architecture.di

import android.view.View
import com.contentful.rich.android.AndroidProcessor
import com.contentful.rich.android.renderer.listdecorator.BulletDecorator
import com.contentful.rich.android.renderer.listdecorator.LowerCaseCharacterDecorator
import com.contentful.rich.android.renderer.listdecorator.LowerCaseRomanNumeralsDecorator
import com.contentful.rich.android.renderer.listdecorator.NumbersDecorator
import com.contentful.rich.android.renderer.listdecorator.UpperCaseCharacterDecorator
import com.contentful.rich.android.renderer.listdecorator.UpperCaseRomanNumeralsDecorator
import com.contentful.rich.android.renderer.views.BlockRenderer
import com.contentful.rich.android.renderer.views.HorizontalRuleRenderer
import com.contentful.rich.android.renderer.views.HyperLinkRenderer
import com.contentful.rich.android.renderer.views.ListRenderer
import com.contentful.rich.android.renderer.views.QuoteRenderer
import com.contentful.rich.android.renderer.views.TextRenderer
import com.garvevel.sportsbook.contentful.UnderdogHyperLinkRenderer
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ContentfulModule_ProvidesAndroidProcessorFactory : Factory<AndroidProcessor<View>> {
  override fun get(): AndroidProcessor<View> {
    return providesAndroidProcessor()
  }

  companion object {
    // Standard view renderers plus the app's own hyperlink renderer.
    @JvmStatic
    fun providesAndroidProcessor(): AndroidProcessor<View> {
      // Every renderer below receives this processor, which ties each of them to this chain alone.
      val processor = AndroidProcessor<View>()
      val textRenderer = TextRenderer(processor)
      // Passing the renderer twice makes it both the checker that matches a node and the renderer
      // that draws it.
      processor.addRenderer(textRenderer, textRenderer)
      val horizontalRuleRenderer = HorizontalRuleRenderer(processor)
      processor.addRenderer(horizontalRuleRenderer, horizontalRuleRenderer)
      val bulletListRenderer = ListRenderer(processor, BulletDecorator())
      processor.addRenderer(bulletListRenderer, bulletListRenderer)
      // These are the same decorators in the same sequence as in ContentfulModule. A difference
      // here would make ordered lists render differently depending on which path built the
      // processor.
      val orderedListRenderer = ListRenderer(
          processor,
          NumbersDecorator(),
          UpperCaseCharacterDecorator(),
          LowerCaseRomanNumeralsDecorator(),
          LowerCaseCharacterDecorator(),
          LowerCaseCharacterDecorator(),
          UpperCaseRomanNumeralsDecorator()
      )
      processor.addRenderer(orderedListRenderer, orderedListRenderer)
      val hyperLinkRenderer = HyperLinkRenderer(processor)
      processor.addRenderer(hyperLinkRenderer, hyperLinkRenderer)
      val quoteRenderer = QuoteRenderer(processor)
      processor.addRenderer(quoteRenderer, quoteRenderer)
      val blockRenderer = BlockRenderer(processor)
      // BlockRenderer is the last appended renderer, so every renderer registered before it is
      // tried first.
      processor.addRenderer(blockRenderer, blockRenderer)
      val underdogHyperLinkRenderer = UnderdogHyperLinkRenderer(processor)
      // This renderer is inserted at the front after all the others, so it is tried before the
      // standard HyperLinkRenderer.
      processor.addRendererUpFront(underdogHyperLinkRenderer, underdogHyperLinkRenderer)
      return processor
    }

    @JvmStatic
    fun create(): ContentfulModule_ProvidesAndroidProcessorFactory =
        InstanceHolder.INSTANCE
  }

  /**
   * Being a nested object, INSTANCE is created on first access to InstanceHolder, which happens
   * when create() is first called.
   */
  object InstanceHolder {
    val INSTANCE: ContentfulModule_ProvidesAndroidProcessorFactory =
        ContentfulModule_ProvidesAndroidProcessorFactory()
  }
}
