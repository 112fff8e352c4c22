package com.garvevel.sportsbook.ui.extensions
