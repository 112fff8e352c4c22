/*
 * Supplies the Moshi adapter factory for rewards hub promo details, registering BonusMoneyDetails
 * under "bonus-money-promo-details" and ProfitBoostDetails under "profit-boost-promo-details".
 */
package com.garvevel.sportsbook.architecture.di

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.garvevel.sportsbook.remote.model.NetworkRewardsHubPromo
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideRewardsHubDetailsPolymorphicAdapterFactory : Factory<JsonAdapter.Factory> {
    /**
     * Delegates to the companion builder, so each get() call returns a new factory.
     */
    override fun get(): JsonAdapter.Factory =
        createRewardsHubDetailsAdapterFactory()

    companion object {
        // Starts from b with the NetworkPromoDetails base type, adds the two subtype labels and
        // finishes with c. Unlike the NetworkModule version, no label key or default value is
        // passed here. The result keeps its PolymorphicJsonAdapterFactory type, which get()
        // exposes as a plain JsonAdapter.Factory.
        @JvmStatic
        fun createRewardsHubDetailsAdapterFactory(): PolymorphicJsonAdapterFactory<NetworkRewardsHubPromo.NetworkPromoDetails> =
            PolymorphicJsonAdapterFactory
                .b(NetworkRewardsHubPromo.NetworkPromoDetails::class.java)
                .withSubtype(
                    NetworkRewardsHubPromo.BonusMoneyDetails::class.java,
                    "bonus-money-promo-details",
                )
                .withSubtype(
                    NetworkRewardsHubPromo.ProfitBoostDetails::class.java,
                    "profit-boost-promo-details",
                )
                .c()
    }

    class InstanceHolder
}
