package com.garvevel.sportsbook.architecture.redux

// Keys of the redux maps: market-list keys, card ids and stat identifiers are all strings.
typealias Id = String
