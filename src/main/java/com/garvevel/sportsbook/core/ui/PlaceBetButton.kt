package com.garvevel.sportsbook.core.ui
