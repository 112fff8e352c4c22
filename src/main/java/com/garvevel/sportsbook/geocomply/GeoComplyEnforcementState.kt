package com.garvevel.sportsbook.geocomply

// Whether location compliance is being enforced; set to ENABLED once a compliant packet arrives.
enum class GeoComplyEnforcementState { ENABLED, DISABLED }
