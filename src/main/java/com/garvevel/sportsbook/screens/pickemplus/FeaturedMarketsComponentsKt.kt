package com.garvevel.sportsbook.screens.pickemplus
