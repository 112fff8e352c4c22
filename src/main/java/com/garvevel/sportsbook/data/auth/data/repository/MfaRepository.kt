package com.garvevel.sportsbook.data.auth.data.repository
