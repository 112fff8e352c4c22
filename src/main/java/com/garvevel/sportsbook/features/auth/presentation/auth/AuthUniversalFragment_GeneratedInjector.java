package com.garvevel.sportsbook.features.auth.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface AuthUniversalFragment_GeneratedInjector {
    void injectAuthUniversalFragment(AuthUniversalFragment universalFragment);
}
