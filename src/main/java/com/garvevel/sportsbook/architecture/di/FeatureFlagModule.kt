/*
 * Exposes FeatureFlagManager under the AuthFeatureFlagManager type. It also supplies the private
 * preferences file named local_feature_flags, tagged LocalFeatureFlag.
 */
package com.garvevel.sportsbook.architecture.di

import android.content.Context
import android.content.SharedPreferences
import com.garvevel.sportsbook.core.featureflags.FeatureFlagManager
import com.garvevel.sportsbook.data.common.utils.AuthFeatureFlagManager
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureFlagModule {

    @Binds
    abstract fun bindAuthFeatureFlagManager(featureFlagManager: FeatureFlagManager): AuthFeatureFlagManager

    companion object {
        @Provides
        @Singleton
        @LocalFeatureFlag
        fun provideLocalFeatureFlagsOverrideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
            context.getSharedPreferences("local_feature_flags", Context.MODE_PRIVATE)
    }
}
