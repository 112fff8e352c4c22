package com.garvevel.sportsbook.data.common

// Commands with no payload that SportsbookActivity (or, for CloseBetSlipCommand, the bet slip) handles.
data object AskNotificationPermission : Command

data object ClearCachedDeepLink : Command

data object ResendVerificationEmail : Command

data object CloseBetSlipCommand : Command
