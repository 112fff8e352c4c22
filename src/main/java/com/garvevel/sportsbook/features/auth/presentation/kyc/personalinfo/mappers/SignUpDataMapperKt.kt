package com.garvevel.sportsbook.features.auth.presentation.kyc.personalinfo.mappers
