package com.garvevel.sportsbook.architecture.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty module class: it declares no provides or binds methods.
 */
@InstallIn
@Module
class ToolbarModule
