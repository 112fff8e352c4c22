package com.garvevel.sportsbook.features.auth.biometrics
