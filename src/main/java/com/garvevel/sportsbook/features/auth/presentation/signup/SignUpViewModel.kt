package com.garvevel.sportsbook.features.auth.presentation.signup
