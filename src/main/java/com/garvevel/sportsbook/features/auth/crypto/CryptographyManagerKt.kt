package com.garvevel.sportsbook.features.auth.crypto
