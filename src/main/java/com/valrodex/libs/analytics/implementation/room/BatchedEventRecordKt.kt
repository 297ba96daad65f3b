package com.valrodex.libs.analytics.implementation.room
