/*
 * Hilt bindings for the auth layer, held in the singleton component. One Retrofit is built on the
 * UnauthorizedOkHttpClient client and pointed at the auth server base URL from CoreConfig. The
 * AuthService and MfaService proxies share that Retrofit. The module also provides a private
 * SharedPreferences file named auth_encrypted under its own qualifier, and exposes SessionImpl as
 * Session.
 */
package com.garvevel.sportsbook.data.auth.di

import android.content.Context
import android.content.SharedPreferences
import com.garvevel.sportsbook.data.auth.data.SessionImpl
import com.garvevel.sportsbook.data.auth.data.remote.service.AuthService
import com.garvevel.sportsbook.data.auth.data.remote.service.MfaService
import com.garvevel.sportsbook.data.auth.domain.Session
import com.garvevel.sportsbook.data.common.UnauthorizedOkHttpClient
import com.garvevel.sportsbook.data.common.model.CoreConfig
import com.garvevel.sportsbook.data.common.remote.createRetrofit
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class AuthModule {

    /**
     * Keeps the auth server Retrofit apart from any other Retrofit binding, so it is injected only
     * where this qualifier asks for it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class OAuthRetrofit
    /**
     * Makes injection points get this preferences file rather than another SharedPreferences
     * binding.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthEncryptedPreferences

    // The auth server gets no app bearer token; MFA calls set their own Authorization header.
    @Provides
    @Singleton
    @OAuthRetrofit
    fun provideAuth0Retrofit(
        @UnauthorizedOkHttpClient okHttpClient: OkHttpClient,
        moshi: Moshi,
        coreConfig: CoreConfig,
    ): Retrofit = createRetrofit(okHttpClient, moshi, coreConfig.auth0Config.baseUrl)

    /**
     * Built on the single qualified Retrofit, so its paths resolve against the auth server base
     * URL.
     */
    @Provides
    @Singleton
    fun provideAuth0Service(@OAuthRetrofit retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    /**
     * Uses the same Retrofit instance and client as AuthService.
     */
    @Provides
    @Singleton
    fun provideAuth0MfaService(@OAuthRetrofit retrofit: Retrofit): MfaService =
        retrofit.create(MfaService::class.java)

    // A private preferences file of its own. Not an EncryptedSharedPreferences: androidx
    // security-crypto is not on the class path and needs the Android keystore.
    @Provides
    @Singleton
    @AuthEncryptedPreferences
    fun provideEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("auth_encrypted", Context.MODE_PRIVATE)

    /**
     * Unscoped binding, so each Session request gets whatever instance Hilt provides for
     * SessionImpl.
     */
    @Provides
    internal fun provideSession(session: SessionImpl): Session = session
}
