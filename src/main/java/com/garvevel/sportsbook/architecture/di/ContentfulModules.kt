package com.garvevel.sportsbook.architecture.di
