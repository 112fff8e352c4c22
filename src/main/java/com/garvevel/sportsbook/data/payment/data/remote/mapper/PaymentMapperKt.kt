package com.garvevel.sportsbook.data.payment.data.remote.mapper
