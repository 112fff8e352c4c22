/*
 * Supplies two Contentful objects: a singleton delivery client and an unscoped rich-text processor
 * that renders rich-text nodes into Android Views. The client reads its endpoint from UrlProvider
 * once, when the singleton is built, so a later change to that URL does not reach it. The
 * processor is assembled from scratch on each injection. Standard renderers are appended in turn,
 * and the app's own hyperlink renderer is put at the head last.
 */
package com.garvevel.sportsbook.architecture.di

import android.view.View
import com.contentful.java.cda.CDAClient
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
import com.garvevel.sportsbook.core.configs.UrlProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ContentfulModule {

    // Placeholder space and token; the delivery API is the configured server's contentful/ path.
    @Provides
    @Singleton
    fun providesCDAClient(urlProvider: UrlProvider): CDAClient = CDAClient.builder()
        .setSpace("sportsbook")
        .setToken("<CONTENTFUL_TOKEN>")
        .setEnvironment("master")
        .setEndpoint(urlProvider.contentfulUrl)
        .build()

    // Standard view renderers plus the app's own hyperlink renderer, which is added up front so it
    // wins over the standard one.
    @Provides
    fun providesAndroidProcessor(): AndroidProcessor<View> {
        // Each renderer below is built with this processor, so all of them belong to this one
        // chain.
        val processor = AndroidProcessor<View>()
        val textRenderer = TextRenderer(processor)
        // addRenderer takes a checker and then a renderer. Each standard renderer fills both
        // roles: it decides whether it matches a node and then renders it.
        processor.addRenderer(textRenderer, textRenderer)
        val horizontalRuleRenderer = HorizontalRuleRenderer(processor)
        processor.addRenderer(horizontalRuleRenderer, horizontalRuleRenderer)
        // Bullet lists get a single bullet decorator.
        val bulletListRenderer = ListRenderer(processor, BulletDecorator())
        processor.addRenderer(bulletListRenderer, bulletListRenderer)
        // Ordered lists reuse ListRenderer with ordered-marker decorators in a fixed sequence. The
        // factory class repeats this sequence, so a change here has to be copied there.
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
        // The standard hyperlink renderer stays registered, behind the app's renderer added at the
        // end.
        val hyperLinkRenderer = HyperLinkRenderer(processor)
        processor.addRenderer(hyperLinkRenderer, hyperLinkRenderer)
        val quoteRenderer = QuoteRenderer(processor)
        processor.addRenderer(quoteRenderer, quoteRenderer)
        // BlockRenderer is appended after the more specific renderers, so they get the chance to
        // match a node before it does.
        val blockRenderer = BlockRenderer(processor)
        processor.addRenderer(blockRenderer, blockRenderer)
        val underdogHyperLinkRenderer = UnderdogHyperLinkRenderer(processor)
        // This renderer is created last but placed at the head, which leaves the order of the
        // renderers appended above unchanged.
        processor.addRendererUpFront(underdogHyperLinkRenderer, underdogHyperLinkRenderer)
        return processor
    }
}
