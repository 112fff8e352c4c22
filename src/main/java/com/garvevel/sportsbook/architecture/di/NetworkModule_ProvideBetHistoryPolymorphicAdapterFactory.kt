/*
 * Supplies the Moshi adapter factory that decodes bet history entities by their "_type" field:
 * "competitor" yields CompetitorEntity and "player" yields PlayerEntity.
 */
package com.garvevel.sportsbook.architecture.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.garvevel.sportsbook.remote.model.NetworkBetHistoryItem
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideBetHistoryPolymorphicAdapterFactory : Factory<JsonAdapter.Factory> {
    /**
     * Creates a new factory on each call with the same mapping as
     * NetworkModule.provideBetHistoryPolymorphicAdapter. No fallback is set, so any label other
     * than the two registered ones makes Moshi throw a JsonDataException during decoding.
     */
    override fun get(): JsonAdapter.Factory =
        PolymorphicJsonAdapterFactory
            .of(NetworkBetHistoryItem.Item.Entity::class.java, "_type")
            .withSubtype(
                NetworkBetHistoryItem.Item.Entity.CompetitorEntity::class.java,
                "competitor",
            )
            .withSubtype(
                NetworkBetHistoryItem.Item.Entity.PlayerEntity::class.java,
                "player",
            )

    class InstanceHolder
}
