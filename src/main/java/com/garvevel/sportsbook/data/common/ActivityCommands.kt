package com.garvevel.sportsbook.data.common

// Commands with no payload that SportsbookActivity handles.
data object AskNotificationPermission : Command

data object ClearCachedDeepLink : Command

data object ResendVerificationEmail : Command
