package com.garvevel.sportsbook.screens.pickemplus.featuredmarkets
